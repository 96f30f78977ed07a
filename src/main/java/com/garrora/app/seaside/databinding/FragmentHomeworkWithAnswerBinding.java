/*
 * Connects the fragment_homework_with_answer layout to a HomeworkDetailBean and a MyAnswerBean.
 * Setters and bean change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, then writes only the affected views: the two
 * answer texts, the visibility of three sections, and the answer image. The bits are 0x1 bean, 0x2
 * answerBean, 0x4 type, 0x8 answer, 0x10 right, 0x20 needRedo, 0x40 localPath and 0x80 full
 * refresh. Instances come from the static inflate and bind methods, which check the layout's root
 * tag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.MyAnswerBean;
import com.garrora.app.seaside.bean.homework.HomeworkDetailBean;
import com.garrora.app.seaside.util.ImageBindingUtils;
import com.garrora.app.seaside.widget.UploadAnswerView;
import com.tencent.smtt.sdk.WebView;

/**
 * Holds the view references found once at construction and the two bean variables. After
 * construction, every read and update of mDirtyFlags happens inside synchronized(this).
 */
public class FragmentHomeworkWithAnswerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 7 to 11 in the bindings array to views that have an id but no bound value.
     * Slots 0 to 6 are taken by the views the layout tags for binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webview_prog, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.myAnswerResult, 9);
        sViewsWithIds.put(R.id.answerList, 10);
        sViewsWithIds.put(R.id.detailAnswer, 11);
    }
    // views
    public final RecyclerView answerList;
    public final LinearLayout detailAnswer;
    public final ImageView imageAnswer;
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView4;
    public final TextView myAnswer;
    public final ImageView myAnswerResult;
    public final UploadAnswerView redoAnswer;
    public final TextView rightAnswer;
    public final WebView webView;
    public final ProgressBar webviewProg;
    // variables
    private HomeworkDetailBean mBean;
    private MyAnswerBean mAnswerBean;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentHomeworkWithAnswerBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots, matching local field ids 0 (bean) and 1
        // (answerBean) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills a 12-entry array; each view's slot comes from its
        // binding tag or from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.answerList = (RecyclerView) bindings[10];
        this.detailAnswer = (LinearLayout) bindings[11];
        this.imageAnswer = (ImageView) bindings[6];
        // Clears the binding tag that mapBindings used to find this view; views found only by id
        // (slots 7 to 11) were not tagged and are not touched.
        this.imageAnswer.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.myAnswer = (TextView) bindings[2];
        this.myAnswer.setTag(null);
        this.myAnswerResult = (ImageView) bindings[9];
        this.redoAnswer = (UploadAnswerView) bindings[5];
        this.redoAnswer.setTag(null);
        this.rightAnswer = (TextView) bindings[3];
        this.rightAnswer.setTag(null);
        this.webView = (WebView) bindings[8];
        this.webviewProg = (ProgressBar) bindings[7];
        // Associates the root view with this binding through its tag, so DataBindingUtil can
        // return this binding for that view.
        setRootTag(root);
        // Forces the first executeBindings pass to fill every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit; every mask in executeBindings includes it, so all
                // bound views get written.
                mDirtyFlags = 0x80L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11: bean, 5: answerBean
        if (11 == variableId) {
            setBean((HomeworkDetailBean) variable);
        }
        else if (5 == variableId) {
            setAnswerBean((MyAnswerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(HomeworkDetailBean bean) {
        // Moves the change listener from the previous bean to this one under local field id 0, so
        // the new bean's property changes reach onFieldChange.
        updateRegistration(0, bean);
        this.mBean = bean;
        synchronized(this) {
            // 0x1 refreshes every bean-derived view, because each bean mask (0xa1, 0x85, 0x91,
            // 0x89) contains it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its bean variable changed; the views themselves
        // update only when the scheduled rebind runs.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public HomeworkDetailBean getBean() {
        return mBean;
    }
    public void setAnswerBean(MyAnswerBean answerBean) {
        // Same pattern as setBean, but with local field id 1 and bit 0x2, which only the localPath
        // mask 0xc2 contains.
        updateRegistration(1, answerBean);
        this.mAnswerBean = answerBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public MyAnswerBean getAnswerBean() {
        return mAnswerBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a property change from a registered bean by its local field id; the return value
        // says whether the change affects this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((HomeworkDetailBean) object, fieldId);
            case 1 :
                return onChangeAnswerBean((MyAnswerBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(HomeworkDetailBean bean, int fieldId) {
        // Field id 0 signals that the whole object changed, so it sets the same bit as replacing
        // the bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // type
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // needRedo
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // answer
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // right
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property of the bean is not shown in this layout, so no bit is set and no
        // rebind is needed.
        return false;
    }
    private boolean onChangeAnswerBean(MyAnswerBean answerBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // localPath
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and get a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanAnswer = null;
        int beanType = 0;
        HomeworkDetailBean bean = mBean;
        int redoAnswerVISIBLEInInt0 = 0;
        int mboundView4InInt0 = 0;
        MyAnswerBean answerBean = mAnswerBean;
        int mboundView1InInt0 = 0;
        String beanRight = null;
        String answerBeanLocalPath = null;
        boolean beanNeedRedo = false;

        // 0xbd is the union of all bean masks. When the bean is null, the values below keep their
        // defaults: needRedo false, type 0, and answer and right null.
        if ((dirtyFlags & 0xbdL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                if (bean != null) {
                    // read bean.needRedo
                    beanNeedRedo = bean.isNeedRedo();
                }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(beanNeedRedo) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read bean.needRedo ? View.VISIBLE : View.GONE
                redoAnswerVISIBLEInInt0 = ((beanNeedRedo) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (bean != null) {
                    // read bean.type
                    beanType = bean.getType();
                }
                // read bean.type == 3
                boolean beanTypeInt3 = ((beanType) == (3))? true: false;
                if((dirtyFlags & 0x85L) != 0) {
                    if(beanTypeInt3) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read type == 3 ? View.GONE : View.VISIBLE
                mboundView1InInt0 = (beanTypeInt3)? (View.GONE) : (View.VISIBLE);
                // read type == 3 ? View.VISIBLE : View.GONE
                mboundView4InInt0 = (beanTypeInt3)? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (bean != null) {
                    // read bean.right
                    beanRight = bean.getRight();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (bean != null) {
                    // read bean.answer
                    beanAnswer = bean.getAnswer();
                }
            }
        }
        // 0xc2 combines answerBean replacement, a localPath change and a full refresh.
        if ((dirtyFlags & 0xc2L) != 0) {
                if (answerBean != null) {
                    // read answerBean.localPath
                    answerBeanLocalPath = answerBean.getLocalPath();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Runs even when answerBean is null, in which case loadImage receives a null path.
            ImageBindingUtils.loadImage(this.imageAnswer, answerBeanLocalPath);
        }
        // Each view is written only when its own mask hits. For example, a change to right alone
        // (0x10) rewrites only rightAnswer.
        if ((dirtyFlags & 0x85L) != 0) {
            this.mboundView1.setVisibility(mboundView1InInt0);
            this.mboundView4.setVisibility(mboundView4InInt0);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.myAnswer, beanAnswer);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.redoAnswer.setVisibility(redoAnswerVISIBLEInInt0);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.rightAnswer, beanRight);
        }
    }
    /**
     * Uses the default binding component registered with DataBindingUtil.
     */
    public static FragmentHomeworkWithAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeworkWithAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is false, the parent only supplies layout parameters and the view is
        // not added to it.
        return (FragmentHomeworkWithAnswerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.fragment_homework_with_answer, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeworkWithAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeworkWithAnswerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and binds the new root directly.
        return bind(inflater.inflate(R.layout.fragment_homework_with_answer, null, false), bindingComponent);
    }
    public static FragmentHomeworkWithAnswerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeworkWithAnswerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so a view from another layout
        // cannot be bound here.
        if (!"layout/fragment_homework_with_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeworkWithAnswerBinding(bindingComponent, view);
    }
}
