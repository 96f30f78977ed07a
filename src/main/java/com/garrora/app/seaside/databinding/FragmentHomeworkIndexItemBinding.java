/*
 * Binds a homework list item to one HomeworkIndexBean, putting its title, tutor, time and state
 * into four text views. Callers get an instance from inflate or bind, then hand over the bean with
 * setHomework or setVariable. Each call marks the binding dirty and schedules a rebind.
 * executeBindings later reads the bean and sets the text. The dirty-flag field is the shared
 * state, and it is read and changed only under the instance lock. Fields inside the bean are not
 * observed, so an edited bean is shown again only after it is set anew or invalidateAll runs.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garrora.app.seaside.R;

public class FragmentHomeworkIndexItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry ties a view id to its slot in the bindings array read by the constructor:
        // hasWrongLayout goes to index 5, wrongNum to 6, indicator to 7 and the recycler to 8.
        // Slots 0 to 4 hold the views that mapBindings matches by their binding tags.
        sViewsWithIds.put(R.id.hasWrongLayout, 5);
        sViewsWithIds.put(R.id.wrongNum, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.wrongHomeworkRecycler, 8);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.widget.LinearLayout hasWrongLayout;
    @NonNull
    public final android.widget.ImageView indicator;
    @NonNull
    public final android.widget.TextView state;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tutor;
    @NonNull
    public final android.support.v7.widget.RecyclerView wrongHomeworkRecycler;
    @NonNull
    public final android.widget.TextView wrongNum;
    // variables
    @Nullable
    private com.garrora.app.seaside.bean.homework.HomeworkIndexBean mHomework;

    /**
     * Starts with every bit set, so the binding reports pending work from the start; the
     * constructor's invalidateAll then narrows it to 0x2. Bit 0x1 means the bean was replaced and
     * 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeworkIndexItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        // Only the tag-matched views at slots 0 to 4 have their tags cleared after capture; the
        // id-matched views keep theirs.
        this.cardView.setTag(null);
        this.hasWrongLayout = (android.widget.LinearLayout) bindings[5];
        this.indicator = (android.widget.ImageView) bindings[7];
        this.state = (android.widget.TextView) bindings[4];
        this.state.setTag(null);
        this.time = (android.widget.TextView) bindings[3];
        this.time.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.tutor = (android.widget.TextView) bindings[2];
        this.tutor.setTag(null);
        this.wrongHomeworkRecycler = (android.support.v7.widget.RecyclerView) bindings[8];
        this.wrongNum = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Forces the first executeBindings to fill all four text views even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 32, the homework variable, is accepted. Any other id returns false and leaves
        // the binding untouched. A value of the wrong type fails here with a ClassCastException.
        switch (variableId) {
            // homework
            case 32 :
                setHomework((com.garrora.app.seaside.bean.homework.HomeworkIndexBean) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHomework(@Nullable com.garrora.app.seaside.bean.homework.HomeworkIndexBean Homework) {
        this.mHomework = Homework;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public com.garrora.app.seaside.bean.homework.HomeworkIndexBean getHomework() {
        return mHomework;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable field is registered (the constructor passes
        // zero), so changes inside the bean never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setHomework that arrives during
            // binding sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String homeworkState = null;
        String homeworkTutor = null;
        java.lang.Long homeworkTime = null;
        com.garrora.app.seaside.bean.homework.HomeworkIndexBean homework = mHomework;
        java.lang.String homeworkName = null;
        java.lang.String homeworkTutorFormat = null;
        java.lang.String homeworkTimeText = null;

        // Mask 0x3 covers both the bean-replaced bit and the full-refresh bit; either one
        // recomputes all four values, since no finer changes are tracked.
        if ((dirtyFlags & 0x3L) != 0) {


                // read homework.state
                homeworkState = com.garrora.app.seaside.bean.homework.HomeworkIndexBean.getState(homework);
                // getState above is called with the bean even when it is null; only the instance
                // getters are guarded. With a null bean, tutor, time and name stay null and are
                // still passed to tutorFormat and TimeUtil.getTime.
                if (homework != null) {
                    // read homework.tutor
                    homeworkTutor = homework.getTutor();
                    // read homework.time
                    homeworkTime = homework.getTime();
                    // read homework.name
                    homeworkName = homework.getName();
                }
            // read com.garrora.app.seaside.bean.homework.HomeworkIndexBean.tutorFormat(homework.tutor)
            homeworkTutorFormat = com.garrora.app.seaside.bean.homework.HomeworkIndexBean.tutorFormat(homeworkTutor);
            // read com.garrora.app.seaside.util.TimeUtil.getTime(homework.time)
            homeworkTimeText = com.garrora.app.seaside.util.TimeUtil.getTime(homeworkTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.state, homeworkState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, homeworkTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, homeworkName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tutor, homeworkTutorFormat);
        }
    }
    @NonNull
    public static FragmentHomeworkIndexItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeworkIndexItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeworkIndexItemBinding)DataBindingUtil.<FragmentHomeworkIndexItemBinding>inflate(inflater, com.garrora.app.seaside.R.layout.fragment_homework_index_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeworkIndexItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeworkIndexItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.fragment_homework_index_item, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeworkIndexItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeworkIndexItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, and the exception message shows
        // the tag that was found.
        if (!"layout/fragment_homework_index_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeworkIndexItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): homework
        flag 1 (0x2L): null
    flag mapping end*/
}
