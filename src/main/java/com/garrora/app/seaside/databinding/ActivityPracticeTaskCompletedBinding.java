/*
 * Fills the task-completed screen from one PracticeTaskResultBean. Learning times, task and
 * question counts, shell counts and Jifen counts become label text, and two counts drive two star
 * bars. setBean, or setVariable with id 11, stores the bean, sets dirty bit 0x1 and asks for a
 * rebind; invalidateAll sets bit 0x2. executeBindings runs on either bit: it reads each getter
 * once, derives the strings and star values, then writes all views together. Stars are split at
 * five, with the first bar holding up to five and the second, visible only when the task count
 * exceeds five, holding the rest.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.practice.PracticeTaskResultBean;
import com.garrora.app.seaside.util.TimeUtil;

public class ActivityPracticeTaskCompletedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three views that screen code reaches are found by id, at slots 14 to 16; slots 0 to
     * 13 hold the bound views, which are found through layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RatingBar ratingBar;
    public final RatingBar ratingBar2;
    public final TextView tvBackHome;
    public final TextView tvContinueTask;
    public final TextView tvFinishPercentLabel;
    /**
     * The current data source. It may be null, in which case every count shown is zero.
     */
    private PracticeTaskResultBean mBean;
    /**
     * Bit 0x1 is set by setBean and 0x2 by invalidateAll. The other bits are raised only inside
     * executeBindings, to choose which derived values to compute.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView2;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;

    static {
        sViewsWithIds.put(R.id.tv_finish_percent_label, 14);
        sViewsWithIds.put(R.id.tv_back_home, 15);
        sViewsWithIds.put(R.id.tv_continue_task, 16);
    }

    public ActivityPracticeTaskCompletedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll below replaces them with 0x2.
        mDirtyFlags = -1;
        // Seventeen slots, indices 0 to 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The two star bars are bound views at slots 3 and 4, between the text labels at 2 and 5.
        this.ratingBar = (RatingBar) bindings[3];
        this.ratingBar.setTag(null);
        this.ratingBar2 = (RatingBar) bindings[4];
        this.ratingBar2.setTag(null);
        this.tvBackHome = (TextView) bindings[15];
        this.tvContinueTask = (TextView) bindings[16];
        this.tvFinishPercentLabel = (TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a different bit from setBean's 0x1, but executeBindings tests the mask 0x3,
            // so either bit triggers the same full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 11 is the only one accepted, and it is the id setBean reports through
            // notifyPropertyChanged; any other id returns false and changes nothing.
            case 11 :
                setBean((PracticeTaskResultBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(PracticeTaskResultBean Bean) {
        // The reference is kept as given. Since onFieldChange ignores all changes, only a later
        // setBean call brings new values to the screen.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change now, while the views catch up on the
        // scheduled rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public PracticeTaskResultBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock, so a setBean arriving during this pass sets fresh bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String weekLearningTimeText = null;
        int beanTaskCountMinusFive = 0;
        String getJifenTotalText = null;
        int beanFinishWrongQuestionWeek = 0;
        int beanGetShellCountWeek = 0;
        int beanGetJifenTotal = 0;
        String doTaskTotalText = null;
        boolean beanDoTaskOverFive = false;
        int ratingBar2Rating = 0;
        int ratingBar2Visibility = 0;
        int beanGetJifenWeek = 0;
        String brushQuestionCountText = null;
        // A local copy, so a concurrent setBean can't swap the bean between the getter calls
        // below.
        PracticeTaskResultBean bean = mBean;
        int beanDoTaskMinusFive = 0;
        String getShellCountTotalText = null;
        long beanTotalLearingTime = 0L;
        String brushQuestionTotalText = null;
        String totalLearingTimeText = null;
        int beanGetShellCountTotal = 0;
        int ratingBar2Max = 0;
        int ratingBarMax = 0;
        long beanWeekLearningTime = 0L;
        int ratingBarRating = 0;
        String getShellCountWeekText = null;
        String getJifenWeekText = null;
        String finishWrongQuestionWeekText = null;
        int beanTaskCount = 0;
        int beanBrushQuestionCount = 0;
        int beanDoTaskTotal = 0;
        String finishWrongQuestionTotalText = null;
        boolean beanTaskCountOverFive = false;
        int beanBrushQuestionTotal = 0;
        int beanFinishWrongQuestionTotal = 0;
        int beanDoTask = 0;

        // True on every pass that starts from setBean or invalidateAll, so every view below is
        // refreshed each time.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, every count keeps its default of 0 and both times stay 0L, so
                // the labels show zeros.
                if (bean != null) {
                    beanFinishWrongQuestionWeek = bean.getFinishWrongQuestionWeek();
                    beanGetShellCountWeek = bean.getGetShellCountWeek();
                    beanGetJifenTotal = bean.getGetJifenTotal();
                    beanGetJifenWeek = bean.getGetJifenWeek();
                    beanTotalLearingTime = bean.getTotalLearingTime();
                    beanGetShellCountTotal = bean.getGetShellCountTotal();
                    beanWeekLearningTime = bean.getWeekLearningTime();
                    beanTaskCount = bean.getTaskCount();
                    beanBrushQuestionCount = bean.getBrushQuestionCount();
                    beanDoTaskTotal = bean.getDoTaskTotal();
                    beanBrushQuestionTotal = bean.getBrushQuestionTotal();
                    beanFinishWrongQuestionTotal = bean.getFinishWrongQuestionTotal();
                    beanDoTask = bean.getDoTask();
                }

                finishWrongQuestionWeekText = String.valueOf(beanFinishWrongQuestionWeek);
                getShellCountWeekText = String.valueOf(beanGetShellCountWeek);
                getJifenTotalText = String.valueOf(beanGetJifenTotal);
                getJifenWeekText = String.valueOf(beanGetJifenWeek);
                // Both learning times are turned into display text by TimeUtil.getTimeShow; the
                // other numbers are shown as plain decimals.
                totalLearingTimeText = TimeUtil.getTimeShow(beanTotalLearingTime);
                getShellCountTotalText = String.valueOf(beanGetShellCountTotal);
                weekLearningTimeText = TimeUtil.getTimeShow(beanWeekLearningTime);
                // The test is strictly greater, so exactly five tasks fit in the first bar and the
                // second bar stays hidden.
                beanTaskCountOverFive = (beanTaskCount) > (5);
                brushQuestionCountText = String.valueOf(beanBrushQuestionCount);
                doTaskTotalText = String.valueOf(beanDoTaskTotal);
                brushQuestionTotalText = String.valueOf(beanBrushQuestionTotal);
                finishWrongQuestionTotalText = String.valueOf(beanFinishWrongQuestionTotal);
                beanDoTaskOverFive = (beanDoTask) > (5);
            // Of the marker bits set here, only 0x80 and 0x8 are read later: they gate the
            // task-count and done-task subtractions, so those run only when the matching count
            // exceeds five.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanTaskCountOverFive) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanDoTaskOverFive) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }

                // the second rating bar only holds the stars beyond the first five
                ratingBar2Visibility = ((beanTaskCountOverFive) ? View.VISIBLE : View.GONE);
        }
        // This runs only when the task count is over five, so the difference is at least 1; for
        // example, a task count of 8 gives 3.
        if ((dirtyFlags & 0x80L) != 0) {

                beanTaskCountMinusFive = (beanTaskCount) - (5);
        }
        // As above, this runs only for a done count over five; for example, 6 gives 1.
        if ((dirtyFlags & 0x8L) != 0) {

                beanDoTaskMinusFive = (beanDoTask) - (5);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Trace with taskCount 8 and doTask 6: first bar max 5 and rating 5, second bar
                // max 3 and rating 1, shown. With taskCount 4 and doTask 3: first bar max 4 and
                // rating 3, second bar max 0 and rating 0, hidden.
                ratingBarMax = ((beanTaskCountOverFive) ? (5) : (beanTaskCount));
                ratingBarRating = ((beanDoTaskOverFive) ? (5) : (beanDoTask));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                ratingBar2Rating = ((beanDoTaskOverFive) ? (beanDoTaskMinusFive) : (0));
                ratingBar2Max = ((beanTaskCountOverFive) ? (beanTaskCountMinusFive) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, weekLearningTimeText);
            TextViewBindingAdapter.setText(this.mboundView10, getShellCountWeekText);
            TextViewBindingAdapter.setText(this.mboundView11, getShellCountTotalText);
            TextViewBindingAdapter.setText(this.mboundView12, getJifenWeekText);
            TextViewBindingAdapter.setText(this.mboundView13, getJifenTotalText);
            TextViewBindingAdapter.setText(this.mboundView2, totalLearingTimeText);
            TextViewBindingAdapter.setText(this.mboundView5, doTaskTotalText);
            TextViewBindingAdapter.setText(this.mboundView6, brushQuestionCountText);
            TextViewBindingAdapter.setText(this.mboundView7, brushQuestionTotalText);
            TextViewBindingAdapter.setText(this.mboundView8, finishWrongQuestionWeekText);
            TextViewBindingAdapter.setText(this.mboundView9, finishWrongQuestionTotalText);
            // Max and star count are given the same value, so one unit of progress is one star;
            // setRating then fills that many whole stars.
            this.ratingBar.setMax(ratingBarMax);
            this.ratingBar.setNumStars(ratingBarMax);
            this.ratingBar.setRating(ratingBarRating);
            this.ratingBar2.setMax(ratingBar2Max);
            this.ratingBar2.setNumStars(ratingBar2Max);
            this.ratingBar2.setRating(ratingBar2Rating);
            // Applied after the second bar's values, so the bar is hidden or shown with up-to-date
            // stars in the same pass.
            this.ratingBar2.setVisibility(ratingBar2Visibility);
        }
    }

    /**
     * DataBindingUtil inflates the layout and builds this binding type for it.
     */
    public static ActivityPracticeTaskCompletedBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeTaskCompletedBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPracticeTaskCompletedBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_practice_task_completed, root, attachToRoot, bindingComponent);
    }

    public static ActivityPracticeTaskCompletedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent, and routes through bind so the root tag is checked.
     */
    public static ActivityPracticeTaskCompletedBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_practice_task_completed, null, false), bindingComponent);
    }

    public static ActivityPracticeTaskCompletedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeTaskCompletedBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag makes this throw a RuntimeException that prints the tag
        // actually found.
        if (!"layout/activity_practice_task_completed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPracticeTaskCompletedBinding(bindingComponent, view);
    }
}
