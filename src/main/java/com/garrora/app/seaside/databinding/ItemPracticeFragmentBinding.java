/*
 * Fills a practice card from a PracticeItemBean, showing its time, title, tag and three counts as
 * text. The constructor maps eleven views. Seven of them come from layout binding tags, and four
 * others are located through sViewsWithIds. Of the views located by id, only the state view, the
 * submit-gain row and the two gain views are stored, and they are never written here. setBean sets
 * bit 1 and invalidateAll sets bit 2 of mDirtyFlags. executeBindings clears these bits and
 * rewrites all six bound text views whenever either bit is set.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.practice.PracticeItemBean;
import com.garrora.app.seaside.util.TimeUtil;

public class ItemPracticeFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView experience;
    @NonNull
    public final LinearLayout llSubmitGain;
    @NonNull
    private final TextView time;
    @NonNull
    private final TextView submitPeople;
    @NonNull
    public final TextView shell;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView tag;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvGainExperience;
    @NonNull
    public final TextView tvGainShell;
    private PracticeItemBean mBean;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are located by id and placed in slots 7
        // to 10 of the mapping array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state, 7);
        sViewsWithIds.put(R.id.ll_submit_gain, 8);
        sViewsWithIds.put(R.id.tv_gain_shell, 9);
        sViewsWithIds.put(R.id.tv_gain_experience, 10);
    }

    public ItemPracticeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array holds eleven slots: slots 0 to 6 are bound views and slots 7 to 10 are the
        // views located by id.
        Object[] bindings= mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cardView= (CardView)bindings[0];
        this.cardView.setTag((Object)null);
        this.experience= (TextView)bindings[6];
        this.experience.setTag((Object)null);
        // Views located by id keep their tags, so unlike the bound views they get no setTag(null).
        this.llSubmitGain= (LinearLayout)bindings[8];
        this.time= (TextView)bindings[1];
        this.time.setTag((Object)null);
        this.submitPeople= (TextView)bindings[4];
        this.submitPeople.setTag((Object)null);
        this.shell= (TextView)bindings[5];
        this.shell.setTag((Object)null);
        this.state= (TextView)bindings[7];
        this.tag= (TextView)bindings[3];
        this.tag.setTag((Object)null);
        this.title= (TextView)bindings[2];
        this.title.setTag((Object)null);
        this.tvGainExperience= (TextView)bindings[10];
        this.tvGainShell= (TextView)bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // Bit 2 alone still passes the mask-3 test in executeBindings, so a full refresh
            // writes every bound view even though the bean bit is cleared.
            this.mDirtyFlags= 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this){
            if(this.mDirtyFlags != 0){
                return true;
            }
            return false;
        }
    }

    /**
     * Id 11 is the only variable this layout takes. An unknown id returns false so the caller
     * knows the value was not used.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet= true;
        switch(variableId){
            case 11:
                setBean((PracticeItemBean)variable);
                break;
            default:
                variableSet= false;
        }
        return variableSet;
    }

    public void setBean(@Nullable PracticeItemBean Bean) {
        this.mBean= Bean;
        synchronized(this){
            // ORing in bit 1 keeps any pending full-refresh bit. Either bit leads to the same
            // complete rewrite.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public PracticeItemBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags= 0;
        // Flags are copied and zeroed under the same lock the setters use, so a change made during
        // the pass schedules a new pass.
        synchronized(this){
            dirtyFlags= this.mDirtyFlags;
            this.mDirtyFlags= 0;
        }
        PracticeItemBean bean= this.mBean;
        String experienceNumString= null;
        String timeString= null;
        String submitPeopleNumString= null;
        String shellNumString= null;
        String title= null;
        String tag= null;
        // The bean's fields are read into locals first, so the views are written only after every
        // value is ready.
        if((dirtyFlags & 3) != 0){
            int submitPeople= 0;
            long practiceTime= 0;
            int shellNumber= 0;
            int experienceNumber= 0;
            // A null bean leaves title and tag null while the counts stay 0, so the count views
            // read "0" rather than going blank.
            if(bean != null){
                practiceTime= bean.getPracticeTime();
                title= bean.getTitle();
                submitPeople= bean.getSubmitPeople();
                experienceNumber= bean.getExperienceNumber();
                shellNumber= bean.getShellNumber();
                tag= bean.getTag();
            }
            // Practice time passes through TimeUtil.getTime, unlike the message layout, which uses
            // getCTime.
            timeString= TimeUtil.getTime(practiceTime);
            // Counts are turned into strings with String.valueOf; for example, 12 submitters
            // become "12" and a negative count keeps its minus sign.
            submitPeopleNumString= String.valueOf(submitPeople);
            experienceNumString= String.valueOf(experienceNumber);
            shellNumString= String.valueOf(shellNumber);
        }
        if((dirtyFlags & 3) != 0){
            TextViewBindingAdapter.setText(this.experience, experienceNumString);
            TextViewBindingAdapter.setText(this.time, timeString);
            TextViewBindingAdapter.setText(this.submitPeople, submitPeopleNumString);
            TextViewBindingAdapter.setText(this.shell, shellNumString);
            TextViewBindingAdapter.setText(this.tag, tag);
            TextViewBindingAdapter.setText(this.title, title);
        }
    }

    @NonNull
    public static ItemPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflation goes through DataBindingUtil, so the returned binding is already attached to
        // the inflated view.
        return (ItemPracticeFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.item_practice_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.item_practice_fragment, null, false), component);
    }

    @NonNull
    public static ItemPracticeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPracticeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's tag; a view inflated from another layout raises a
        // RuntimeException naming the tag it found.
        if ("layout/item_practice_fragment_0".equals(view.getTag())) {
            return new ItemPracticeFragmentBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
