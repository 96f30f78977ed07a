/*
 * Binds the homework detail layout to two observable beans. The homework bean's integer type
 * chooses which answer widget is shown. The answer bean's answer text and local path drive a text
 * view and the visibility of a container. Setters and property callbacks only OR bits into
 * mDirtyFlags under the object's lock and then request a rebind; executeBindings later takes and
 * clears those bits and recomputes just the views whose bits are set. The static inflate and bind
 * methods are the entry points, and bind accepts only a root view whose tag names this layout.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.seaside.R;

/**
 * Dirty bits used below: 0x1 means a new bean, 0x2 a new answer bean, 0x4, 0x8 and 0x10 single
 * property changes reported by those beans, and 0x20 a full invalidation.
 */
public class FragmentHomeworkDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array, so
     * the constructor finds webProgress, webView and answerImage at indexes 7, 8 and 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webProgress, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.answerImage, 9);
    }
    // views
    public final android.widget.ImageView answerImage;
    public final android.widget.TextView answerText;
    public final com.garrora.app.seaside.widget.InputAnswerView inputAnswer;
    /**
     * These unnamed layout nodes are kept only so executeBindings can set their visibility;
     * mboundView0 is the root.
     */
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    public final com.garrora.app.seaside.widget.SelectAnswerView selectAnswer;
    public final com.garrora.app.seaside.widget.UploadAnswerView uploadAnswer;
    public final android.widget.ProgressBar webProgress;
    public final com.tencent.smtt.sdk.WebView webView;
    // variables
    private com.garrora.app.seaside.bean.homework.HomeworkDetailBean mBean;
    private com.garrora.app.seaside.bean.MyAnswerBean mAnswerBean;

    public FragmentHomeworkDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots, matching the local ids 0 and 1 that setBean and
        // setAnswerBean pass to updateRegistration.
        super(bindingComponent, root, 2);
        // Collects the layout's 10 views into an array by index. Tagged views take the index from
        // their tag, and id-only views take it from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.answerImage = (android.widget.ImageView) bindings[9];
        this.answerText = (android.widget.TextView) bindings[3];
        // Each tagged view has its tag cleared once it is found. The three id-only views carried
        // no binding tag and are left alone.
        this.answerText.setTag(null);
        this.inputAnswer = (com.garrora.app.seaside.widget.InputAnswerView) bindings[5];
        this.inputAnswer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.selectAnswer = (com.garrora.app.seaside.widget.SelectAnswerView) bindings[4];
        this.selectAnswer.setTag(null);
        this.uploadAnswer = (com.garrora.app.seaside.widget.UploadAnswerView) bindings[6];
        this.uploadAnswer.setTag(null);
        this.webProgress = (android.widget.ProgressBar) bindings[7];
        this.webView = (com.tencent.smtt.sdk.WebView) bindings[8];
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so every bound view gets a value
        // even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 on its own falls inside every mask that
                // executeBindings tests (0x25, 0x3a, 0x32, 0x2a), so it forces a full recompute.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 11: bean
            if (11 == variableId) {
                setBean((com.garrora.app.seaside.bean.homework.HomeworkDetailBean) variable);
            }
            // 5: answerBean
            else if (5 == variableId) {
                setAnswerBean((com.garrora.app.seaside.bean.MyAnswerBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBean(com.garrora.app.seaside.bean.homework.HomeworkDetailBean Bean) {
        // Registers the bean in observable slot 0, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute every type-based visibility.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object that its bean variable changed; the rebind
        // request below is separate.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public com.garrora.app.seaside.bean.homework.HomeworkDetailBean getBean() {
        return mBean;
    }
    public void setAnswerBean(com.garrora.app.seaside.bean.MyAnswerBean AnswerBean) {
        updateRegistration(1, AnswerBean);
        this.mAnswerBean = AnswerBean;
        synchronized(this) {
            // Bit 0x2 lies in both masks 0x32 and 0x2a, so the answer text and the local-path
            // container both refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.garrora.app.seaside.bean.MyAnswerBean getAnswerBean() {
        return mAnswerBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.garrora.app.seaside.bean.homework.HomeworkDetailBean) object, fieldId);
            case 1 :
                return onChangeAnswerBean((com.garrora.app.seaside.bean.MyAnswerBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.garrora.app.seaside.bean.homework.HomeworkDetailBean Bean, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the bean reported a change as a whole, so it is handled like a
            // newly set bean.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 0x4 falls only in mask 0x25, so this property refreshes the type visibilities
            // without touching the answer views.
            case 82: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Other properties of the bean feed no view here, so they return false and trigger no
        // rebind.
        return false;
    }
    private boolean onChangeAnswerBean(com.garrora.app.seaside.bean.MyAnswerBean AnswerBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 0x8 lies only in mask 0x2a, so this property refreshes just the visibility of the
            // local-path container.
            case 43: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // 0x10 lies only in mask 0x32, so this property refreshes just the answer text.
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits while holding the lock. A change that arrives during this pass
        // sets fresh bits and gets its own later pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanType = 0;
        java.lang.String answerBeanLocalPath = null;
        java.lang.String answerBeanAnswer = null;
        int beanTypeInt2Visible1Gone8 = 0;
        int beanTypeInt2Visible0Gone8 = 0;
        // Copies both beans into locals so the whole pass works on one consistent pair even if a
        // setter runs at the same time.
        com.garrora.app.seaside.bean.homework.HomeworkDetailBean bean = mBean;
        int beanTypeInt1Visible1Gone8 = 0;
        int beanTypeInt3Visible0Gone8 = 0;
        com.garrora.app.seaside.bean.MyAnswerBean answerBean = mAnswerBean;
        boolean beanTypeInt2 = false;
        boolean beanTypeInt1 = false;
        boolean beanTypeInt3 = false;
        boolean answerBeanLocalPathNotNull = false;
        int answerBeanLocalPathNotNullVisibleGone = 0;

        // 0x25 covers a new bean, its 0x4 property and a full invalidation. For example, type 2
        // makes inputAnswer and mboundView2 VISIBLE and leaves selectAnswer and uploadAnswer GONE.
        // A null bean leaves beanType at 0, so all four views become GONE.
        if ((dirtyFlags & 0x25L) != 0) {



                if (bean != null) {
                    // read bean.type
                    beanType = bean.getType();
                }


                // read bean.type == 2
                beanTypeInt2 = (beanType) == (2);
                // read bean.type == 1
                beanTypeInt1 = (beanType) == (1);
                // read bean.type == 3
                beanTypeInt3 = (beanType) == (3);
            if((dirtyFlags & 0x25L) != 0) {
                if(beanTypeInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x25L) != 0) {
                if(beanTypeInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x25L) != 0) {
                if(beanTypeInt3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read bean.type == 2 ? View.VISIBLE : View.GONE
                beanTypeInt2Visible1Gone8 = ((beanTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.type == 2 ? View.VISIBLE : View.GONE
                beanTypeInt2Visible0Gone8 = ((beanTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.type == 1 ? View.VISIBLE : View.GONE
                beanTypeInt1Visible1Gone8 = ((beanTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.type == 3 ? View.VISIBLE : View.GONE
                beanTypeInt3Visible0Gone8 = ((beanTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x3a is the union of the answer-text mask 0x32 and the local-path mask 0x2a, so each
        // inner block rereads only what changed.
        if ((dirtyFlags & 0x3aL) != 0) {


                if ((dirtyFlags & 0x32L) != 0) {
                    // A null answer bean leaves answerBeanAnswer null, which clears the text view.
                    if (answerBean != null) {
                        // read answerBean.answer
                        answerBeanAnswer = answerBean.getAnswer();
                    }
                }
            if ((dirtyFlags & 0x2aL) != 0) {
                // A null answer bean or a null localPath makes the container GONE. Any non-null
                // path makes it VISIBLE.
                if (answerBean != null) {
                    // read answerBean.localPath
                    answerBeanLocalPath = answerBean.getLocalPath();
                }
                // read answerBean.localPath != null
                answerBeanLocalPathNotNull = (answerBeanLocalPath) != (null);
            if((dirtyFlags & 0x2aL) != 0) {
                if(answerBeanLocalPathNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read answerBean.localPath != null ? View.VISIBLE : View.GONE
                answerBeanLocalPathNotNullVisibleGone = ((answerBeanLocalPathNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }


        // Views are written only after every value is computed. Each write is guarded by the same
        // mask that computed its value, so a view is touched only when its input may have changed.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, answerBeanAnswer);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.inputAnswer.setVisibility(beanTypeInt2Visible0Gone8);
            this.mboundView2.setVisibility(beanTypeInt2Visible1Gone8);
            this.selectAnswer.setVisibility(beanTypeInt1Visible1Gone8);
            this.uploadAnswer.setVisibility(beanTypeInt3Visible0Gone8);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView1.setVisibility(answerBeanLocalPathNotNullVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default component, so any binding adapters come from the app-wide setting.
     */
    public static FragmentHomeworkDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeworkDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil creates for this layout id; the cast relies on
        // that layout mapping to this class.
        return (FragmentHomeworkDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_homework_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeworkDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeworkDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then binds the new root
        // through the tag check.
        return bind(inflater.inflate(R.layout.fragment_homework_detail, null, false), bindingComponent);
    }
    public static FragmentHomeworkDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeworkDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. A view from any other layout fails here with
        // RuntimeException.
        if (!"layout/fragment_homework_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeworkDetailBinding(bindingComponent, view);
    }
}
