/*
 * Binds a PracticeBrushTurnResultBean to a practice result screen, showing only its consume time
 * and accuracy as text; the navigation bar, list, result table and three turn rows are exposed as
 * fields for other code to fill. The bean is held as a plain value: no observer slot is registered
 * for it, and onFieldChange always returns false. Changes inside the bean therefore reach the
 * screen only when setBean is called again or invalidateAll runs. Both paths set a dirty bit and
 * request a rebind, and executeBindings later consumes the bits and writes the two texts.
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
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.practice.PracticeBrushTurnResultBean;
import com.garrora.app.seaside.widget.NavigationBar;

public class ActivityPracticeBrushTurnEndBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-mapped views take slots 3 to 23; slots 0 to 2 are the tagged root and the two bound text
     * views.
     */
    private static final SparseIntArray sViewsWithIds;
    private PracticeBrushTurnResultBean mBean;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView tvConsumeTime;
    private final TextView tvAccuracy;
    public final NavigationBar navBar;
    public final RecyclerView recyclerView;
    public final TableRow tbFirstTurn;
    public final TableRow tbSecondTurn;
    public final TableRow tbThirdTurn;
    public final TableLayout tblResult;
    public final TextView tvAnswerStat1;
    public final TextView tvAnswerStat2;
    public final TextView tvAnswerStat3;
    public final TextView tvContinueNextTurn;
    public final TextView tvCorrectRate1;
    public final TextView tvCorrectRate2;
    public final TextView tvCorrectRate3;
    public final TextView tvEndBrush;
    public final TextView tvFirstTurn;
    public final TextView tvSecondTurn;
    public final TextView tvSpendTime1;
    public final TextView tvSpendTime2;
    public final TextView tvSpendTime3;
    public final TextView tvThirdTurn;
    public final View vSplitLine;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_bar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.v_split_line, 5);
        sViewsWithIds.put(R.id.tbl_result, 6);
        sViewsWithIds.put(R.id.tb_first_turn, 7);
        sViewsWithIds.put(R.id.tv_first_turn, 8);
        sViewsWithIds.put(R.id.tv_spend_time_1, 9);
        sViewsWithIds.put(R.id.tv_answer_stat_1, 10);
        sViewsWithIds.put(R.id.tv_correct_rate_1, 11);
        sViewsWithIds.put(R.id.tb_second_turn, 12);
        sViewsWithIds.put(R.id.tv_second_turn, 13);
        sViewsWithIds.put(R.id.tv_spend_time_2, 14);
        sViewsWithIds.put(R.id.tv_answer_stat_2, 15);
        sViewsWithIds.put(R.id.tv_correct_rate_2, 16);
        sViewsWithIds.put(R.id.tb_third_turn, 17);
        sViewsWithIds.put(R.id.tv_third_turn, 18);
        sViewsWithIds.put(R.id.tv_spend_time_3, 19);
        sViewsWithIds.put(R.id.tv_answer_stat_3, 20);
        sViewsWithIds.put(R.id.tv_correct_rate_3, 21);
        sViewsWithIds.put(R.id.tv_end_brush, 22);
        sViewsWithIds.put(R.id.tv_continue_next_turn, 23);
    }

    public ActivityPracticeBrushTurnEndBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed objects: the bean is never registered, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        // There are 24 slots, one per listed view: tagged views 0 to 2, then the ids above. Each
        // cast assumes the layout puts that view type in that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tvConsumeTime = (TextView) bindings[1];
        this.tvConsumeTime.setTag((Object) null);
        this.tvAccuracy = (TextView) bindings[2];
        this.tvAccuracy.setTag((Object) null);
        this.navBar = (NavigationBar) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.tbFirstTurn = (TableRow) bindings[7];
        this.tbSecondTurn = (TableRow) bindings[12];
        this.tbThirdTurn = (TableRow) bindings[17];
        this.tblResult = (TableLayout) bindings[6];
        this.tvAnswerStat1 = (TextView) bindings[10];
        this.tvAnswerStat2 = (TextView) bindings[15];
        this.tvAnswerStat3 = (TextView) bindings[20];
        this.tvContinueNextTurn = (TextView) bindings[23];
        this.tvCorrectRate1 = (TextView) bindings[11];
        this.tvCorrectRate2 = (TextView) bindings[16];
        this.tvCorrectRate3 = (TextView) bindings[21];
        this.tvEndBrush = (TextView) bindings[22];
        this.tvFirstTurn = (TextView) bindings[8];
        this.tvSecondTurn = (TextView) bindings[13];
        this.tvSpendTime1 = (TextView) bindings[9];
        this.tvSpendTime2 = (TextView) bindings[14];
        this.tvSpendTime3 = (TextView) bindings[19];
        this.tvThirdTurn = (TextView) bindings[18];
        this.vSplitLine = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full refresh and bit 1 a new bean; executeBindings tests both with
            // mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 11, the id setBean announces, is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11:
                setBean((PracticeBrushTurnResultBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the bean without observing it, flags bit 1 and requests a rebind; the texts change on
     * the next executeBindings pass, not here.
     */
    public void setBean(PracticeBrushTurnResultBean bean) {
        this.mBean = bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public PracticeBrushTurnResultBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps any flag raised during the view updates
            // for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String stringValueOfBeanAccuracy = null;
        PracticeBrushTurnResultBean bean = this.mBean;
        // These zero defaults are what gets shown when the bean is null: both views then read "0".
        int beanAccuracy = 0;
        long beanConsumeTime = 0;
        String stringValueOfBeanConsumeTime = null;
        // Either bit triggers a re-read. With accuracy 85 and consume time 1200, the views get
        // "85" and "1200". The numbers are shown as String.valueOf gives them, with no unit or
        // percent sign added.
        if ((dirtyFlags & 3) != 0) {
            if (bean != null) {
                beanAccuracy = bean.getAccuracy();
                beanConsumeTime = bean.getConsume_time();
            }
            stringValueOfBeanAccuracy = String.valueOf(beanAccuracy);
            stringValueOfBeanConsumeTime = String.valueOf(beanConsumeTime);
        }
        // Both texts are written in the same pass, under the same mask, as the values were read.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvConsumeTime, stringValueOfBeanConsumeTime);
            TextViewBindingAdapter.setText(this.tvAccuracy, stringValueOfBeanAccuracy);
        }
    }

    /**
     * The overloads that take a parent go through DataBindingUtil with this layout. The parentless
     * ones inflate with no parent and hand the result to bind.
     */
    public static ActivityPracticeBrushTurnEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeBrushTurnEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPracticeBrushTurnEndBinding) DataBindingUtil.inflate(inflater, R.layout.activity_practice_brush_turn_end, root, attachToRoot, bindingComponent);
    }

    public static ActivityPracticeBrushTurnEndBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeBrushTurnEndBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_practice_brush_turn_end, null, false), bindingComponent);
    }

    public static ActivityPracticeBrushTurnEndBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeBrushTurnEndBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's tag string; any other tag, including none,
        // throws a RuntimeException.
        if ("layout/activity_practice_brush_turn_end_0".equals(view.getTag())) {
            return new ActivityPracticeBrushTurnEndBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
