/*
 * Inflates or wraps the fragment_studycenter layout and exposes its views as final fields, each
 * resolved once in the constructor from the slot array built by mapBindings. It declares no
 * variables and observes no fields, so setVariable refuses every id and executeBindings only
 * clears the dirty flag. The text and visibility of these views must be set by the code that holds
 * the binding. Every static factory ends in either DataBindingUtil.inflate or bind, and bind
 * checks the root view's tag before it constructs anything.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class FragmentStudycenterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array returned by mapBindings. Slot 0 is the root, so the
     * ids here use slots 1 through 27, which is why the constructor asks for 28 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout classLayout;
    public final TextView classNum;
    public final TextView correctNum;
    public final TextView hourNum;
    public final LinearLayout isPlaying;
    public final TextView level;
    public final TextView listenLessonNum;
    public final LinearLayout llLearningStat;
    private final LinearLayout mboundView0;
    public final TextView minuteNum;
    public final TextView name;
    public final LinearLayout needCorrect;
    public final TextView playNum;
    public final TextView praNum;
    public final LinearLayout pracLayout;
    public final TextView practiceNum;
    public final RelativeLayout rlNotLogin;
    public final TextView shellNum;
    public final FrameLayout toClass;
    public final FrameLayout toCourseList;
    public final FrameLayout toPractice;
    public final FrameLayout toWeekReport;
    public final TextView tvHi;
    public final TextView tvLogin;
    public final LinearLayout weekLayout;
    public final TextView weekNum;
    public final LinearLayout zhiboLayout;
    public final TextView zhiboNum;
    /**
     * Starts at -1 so every bit counts as dirty until invalidateAll runs at the end of the
     * constructor; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rl_not_login, 1);
        sViewsWithIds.put(R.id.tv_hi, 2);
        sViewsWithIds.put(R.id.tv_login, 3);
        sViewsWithIds.put(R.id.ll_learning_stat, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.level, 6);
        sViewsWithIds.put(R.id.shellNum, 7);
        sViewsWithIds.put(R.id.listenLessonNum, 8);
        sViewsWithIds.put(R.id.hourNum, 9);
        sViewsWithIds.put(R.id.minuteNum, 10);
        sViewsWithIds.put(R.id.practiceNum, 11);
        sViewsWithIds.put(R.id.toPractice, 12);
        sViewsWithIds.put(R.id.pracLayout, 13);
        sViewsWithIds.put(R.id.praNum, 14);
        sViewsWithIds.put(R.id.needCorrect, 15);
        sViewsWithIds.put(R.id.correctNum, 16);
        sViewsWithIds.put(R.id.toClass, 17);
        sViewsWithIds.put(R.id.classLayout, 18);
        sViewsWithIds.put(R.id.classNum, 19);
        sViewsWithIds.put(R.id.toWeekReport, 20);
        sViewsWithIds.put(R.id.weekLayout, 21);
        sViewsWithIds.put(R.id.weekNum, 22);
        sViewsWithIds.put(R.id.toCourseList, 23);
        sViewsWithIds.put(R.id.zhiboLayout, 24);
        sViewsWithIds.put(R.id.zhiboNum, 25);
        sViewsWithIds.put(R.id.isPlaying, 26);
        sViewsWithIds.put(R.id.playNum, 27);
    }

    public FragmentStudycenterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 28 slots using sViewsWithIds. Each cast below must
        // match the widget type the layout uses for that id, or construction fails with a
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.classLayout = (LinearLayout) bindings[18];
        this.classNum = (TextView) bindings[19];
        this.correctNum = (TextView) bindings[16];
        this.hourNum = (TextView) bindings[9];
        this.isPlaying = (LinearLayout) bindings[26];
        this.level = (TextView) bindings[6];
        this.listenLessonNum = (TextView) bindings[8];
        this.llLearningStat = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, before setRootTag attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        this.minuteNum = (TextView) bindings[10];
        this.name = (TextView) bindings[5];
        this.needCorrect = (LinearLayout) bindings[15];
        this.playNum = (TextView) bindings[27];
        this.praNum = (TextView) bindings[14];
        this.pracLayout = (LinearLayout) bindings[13];
        this.practiceNum = (TextView) bindings[11];
        this.rlNotLogin = (RelativeLayout) bindings[1];
        this.shellNum = (TextView) bindings[7];
        this.toClass = (FrameLayout) bindings[17];
        this.toCourseList = (FrameLayout) bindings[23];
        this.toPractice = (FrameLayout) bindings[12];
        this.toWeekReport = (FrameLayout) bindings[20];
        this.tvHi = (TextView) bindings[2];
        this.tvLogin = (TextView) bindings[3];
        this.weekLayout = (LinearLayout) bindings[21];
        this.weekNum = (TextView) bindings[22];
        this.zhiboLayout = (LinearLayout) bindings[24];
        this.zhiboNum = (TextView) bindings[25];
        // Attaches this binding to the root so DataBindingUtil can later return it for the same
        // view instead of building a second one.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; with no variables, that pass only resets
        // mDirtyFlags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here because no variable or observed field can mark anything
            // narrower.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused and the caller learns that the
        // variable was not applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing the flags under the lock makes hasPendingBindings report false
            // once this pass has run; no view is written.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentStudycenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; DataBindingUtil.inflate returns the binding class
        // registered for this layout, which the cast relies on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStudycenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentStudycenterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_studycenter, root, attachToRoot, bindingComponent);
    }

    public static FragmentStudycenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStudycenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied, then validates and
        // wraps the result through bind.
        return bind(inflater.inflate(R.layout.fragment_studycenter, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentStudycenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStudycenterBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag. Any other view, including one from a different
        // layout or one with a null tag, ends in the exception below.
        if ("layout/fragment_studycenter_0".equals(view.getTag())) {
            return new FragmentStudycenterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
