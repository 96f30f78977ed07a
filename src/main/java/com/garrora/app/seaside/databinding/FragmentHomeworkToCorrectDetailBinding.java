/*
 * Binds the homework correction detail layout to an observable HomeworkDetailBean. It shows the
 * student's answer, the correct answer and the student's picture, and hides one inner section when
 * the bean's type is 3. The bean comes in through setBean or setVariable and is registered as
 * observed field 0, so property changes inside it reach onFieldChange and onChangeBean. Each path
 * sets bits in the dirty-flag field. executeBindings takes and clears those bits under the lock
 * and updates only the views whose masks match. The web view, progress bar, recycler and other
 * id-only views are exposed to callers and never written here.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.homework.HomeworkDetailBean;

public class FragmentHomeworkToCorrectDetailBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids map to bindings-array slots 5 to 10. Slots 0 to 4 hold the tag-matched views,
        // including the two private containers.
        sViewsWithIds.put(R.id.webProgress, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.myAnswerResult, 7);
        sViewsWithIds.put(R.id.ll_correct_detail, 8);
        sViewsWithIds.put(R.id.answerList, 9);
        sViewsWithIds.put(R.id.detailAnswer, 10);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView answerList;
    @NonNull
    public final android.widget.LinearLayout detailAnswer;
    @NonNull
    public final ImageView imageAnswer;
    @NonNull
    public final android.widget.LinearLayout llCorrectDetail;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView myAnswer;
    @NonNull
    public final android.widget.ImageView myAnswerResult;
    @NonNull
    public final android.widget.TextView rightAnswer;
    @NonNull
    public final android.widget.ProgressBar webProgress;
    @NonNull
    public final com.tencent.smtt.sdk.WebView webView;
    // variables
    @Nullable
    private HomeworkDetailBean mBean;

    /**
     * All bits are set at the start, and the constructor's invalidateAll replaces them with 0x20,
     * the full-refresh bit. Bits 0x1 to 0x10 track the bean itself and its type, answer, right and
     * studentPic properties.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeworkToCorrectDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, which setBean uses for the bean at local
        // id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.answerList = (android.support.v7.widget.RecyclerView) bindings[9];
        this.detailAnswer = (android.widget.LinearLayout) bindings[10];
        this.imageAnswer = (ImageView) bindings[4];
        this.imageAnswer.setTag(null);
        this.llCorrectDetail = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.myAnswer = (android.widget.TextView) bindings[2];
        this.myAnswer.setTag(null);
        this.myAnswerResult = (android.widget.ImageView) bindings[7];
        this.rightAnswer = (android.widget.TextView) bindings[3];
        this.rightAnswer.setTag(null);
        this.webProgress = (android.widget.ProgressBar) bindings[5];
        this.webView = (com.tencent.smtt.sdk.WebView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings, so a full invalidate
                // refreshes the picture, the section visibility and both texts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // bean
            case 11 :
                setBean((HomeworkDetailBean) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable HomeworkDetailBean Bean) {
        // Registering before storing moves the listener from any previous bean to the new one, so
        // a replaced bean's later changes no longer reach this binding. A null bean just drops the
        // listener.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public HomeworkDetailBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the bean, is ever registered; any other id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.garrora.app.seaside.bean.homework.HomeworkDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.garrora.app.seaside.bean.homework.HomeworkDetailBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bean.answer
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // bean.studentPic
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // bean.type
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // bean.right
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags in one locked step, so changes that arrive during
            // binding set fresh bits and lead to another pass.
            mDirtyFlags = 0;
        }
        int beanT3ViewVISIBLEViewGONE = 0;
        java.lang.String beanStudentPic = null;
        int beanType = 0;
        com.garrora.app.seaside.bean.homework.HomeworkDetailBean bean = mBean;
        boolean beanTypeInt3 = false;
        java.lang.String beanAnswer = null;
        java.lang.String beanRight = null;

        // 0x3f is bits 0x1 through 0x20 combined. Each inner mask is one property's bit plus 0x1
        // and 0x20, so a replaced bean or a full refresh recomputes every value.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x23 combines the type bit 0x2 with the bean and full-refresh bits. Example:
            // type 3 gives View.GONE for the inner section, while type 1 gives View.VISIBLE.
            if ((dirtyFlags & 0x23L) != 0) {

                    // With a null bean, beanType stays 0, so the section is shown. The string
                    // reads below are also skipped and pass null to the views.
                    if (bean != null) {
                        // read bean.type
                        beanType = bean.getType();
                    }


                    // read bean.type == 3
                    beanTypeInt3 = (beanType) == (3);
                if((dirtyFlags & 0x23L) != 0) {
                    if(beanTypeInt3) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read bean.type == 3 ? View.GONE : View.VISIBLE
                    beanT3ViewVISIBLEViewGONE = ((beanTypeInt3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (bean != null) {
                        // read bean.studentPic
                        beanStudentPic = bean.getStudentPic();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (bean != null) {
                        // read bean.answer
                        beanAnswer = bean.getAnswer();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (bean != null) {
                        // read bean.right
                        beanRight = bean.getRight();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs only when 0x10, 0x1 or 0x20 is set, so answer, right or type changes never
            // reload the picture.
            com.garrora.app.seaside.util.ImageBindingUtils.loadImage(this.imageAnswer, beanStudentPic);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Only the inner container at slot 1 is toggled; the root frame's own visibility is
            // never changed here.
            this.mboundView1.setVisibility(beanT3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The answer is passed as read, which is null when the bean is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myAnswer, beanAnswer);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightAnswer, beanRight);
        }
    }
    @NonNull
    public static FragmentHomeworkToCorrectDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeworkToCorrectDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeworkToCorrectDetailBinding)DataBindingUtil.<FragmentHomeworkToCorrectDetailBinding>inflate(inflater, com.garrora.app.seaside.R.layout.fragment_homework_to_correct_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeworkToCorrectDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeworkToCorrectDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then binds the new root directly instead of going through
        // DataBindingUtil.
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.fragment_homework_to_correct_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeworkToCorrectDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeworkToCorrectDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted; any other view throws, and the
        // message shows the tag that was found.
        if (!"layout/fragment_homework_to_correct_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeworkToCorrectDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.type
        flag 2 (0x4L): bean.answer
        flag 3 (0x8L): bean.right
        flag 4 (0x10L): bean.studentPic
        flag 5 (0x20L): null
        flag 6 (0x40L): bean.type == 3 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): bean.type == 3 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
