/*
 * Binds one homework result row. A HomeworkDetailBean set through setHomework or setVariable is
 * observed, and onChangeHomework turns each of its property changes into a bit in mDirtyFlags. A
 * later rebind runs executeBindings, which takes and clears those bits under the object lock,
 * reads only the bean properties whose bits are set, and writes them into the row's text views,
 * image views and visibilities. The bean's type decides whether the answers show as text or as
 * images, and the static HomeworkDetailBean.getType builds the heading text from position and
 * type. The static inflate and bind methods create an instance from the
 * activity_homework_result_item layout.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.homework.HomeworkDetailBean;

public class ActivityHomeworkResultItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_wrong_right, 6);
        sViewsWithIds.put(R.id.wrongRight, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flWrongRight;
    // variables
    private HomeworkDetailBean mHomework;

    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;
    @NonNull
    public final android.widget.TextView myAnswer;
    @NonNull
    public final android.widget.ImageView myImage;
    @NonNull
    public final android.widget.TextView rightAnswer;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final android.widget.ImageView wrongRight;
    // Holder Rebind Flags
    private long mDirtyFlags = -1L;

    /**
     * Locates all eight views with mapBindings and keeps the references, clearing the tag of every
     * view except the two listed in sViewsWithIds. The super argument 1 is the number of observed
     * objects, matching the homework bean at local field 0. invalidateAll at the end schedules a
     * first full pass.
     */
    public ActivityHomeworkResultItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flWrongRight = (android.widget.FrameLayout) bindings[6];
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.myAnswer = (android.widget.TextView) bindings[3];
        this.myAnswer.setTag(null);
        this.myImage = (android.widget.ImageView) bindings[2];
        this.myImage.setTag(null);
        this.rightAnswer = (android.widget.TextView) bindings[5];
        this.rightAnswer.setTag(null);
        this.rightImage = (android.widget.ImageView) bindings[4];
        this.rightImage.setTag(null);
        this.wrongRight = (android.widget.ImageView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is included in every mask that executeBindings tests, so the next pass
                // rewrites every view; assigning rather than OR-ing is enough because this bit
                // already covers all the others.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1 or the 0x80 from invalidateAll, means a pass
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch (variableId) {
            // Only the homework variable is handled; any other id returns false so the caller
            // knows this layout does not use it.
            case 32 :
                setHomework((com.garrora.app.seaside.bean.homework.HomeworkDetailBean) variable);
                return true;
        }
        return false;
    }

    public void setHomework(@Nullable HomeworkDetailBean Homework) {
        // Registers the bean as observed object 0 so its property changes reach onFieldChange. Bit
        // 0x1 is in every mask in executeBindings, so a new bean refreshes every view.
        updateRegistration(0, Homework);
        this.mHomework = Homework;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its homework property changed, then schedules a
        // pass.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public HomeworkDetailBean getHomework() {
        return mHomework;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the homework bean, is observed; any other slot returns false and
        // asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHomework((com.garrora.app.seaside.bean.homework.HomeworkDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomework(HomeworkDetailBean Homework, int fieldId) {
        // Maps each changed property id to the bit the flag mapping gives it: 0 is the whole bean
        // (0x1), 4 answer (0x10), 19 correctPic (0x20), 59 position (0x2), 63 right (0x40), 74
        // studentPic (0x8), 82 type (0x4). Returning true makes the framework request a rebind; an
        // unknown id returns false and sets no bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 59: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 63: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 74: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 82: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a property change made during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null bean yields: type and position 0 and null strings.
        // Because 0 is not 3, the answer text views stay visible and the image views stay hidden.
        int typeHomeworkInt3GONE = 0;
        int typeHomeworkInt3VISI = 0;
        java.lang.String typeHomework = null;
        int type = 0;
        java.lang.String studentPicHomework = null;
        int position = 0;
        java.lang.String answer = null;
        java.lang.String correctPicHomework = null;
        boolean typeHomeworkInt3_ = false;
        com.garrora.app.seaside.bean.homework.HomeworkDetailBean homework = mHomework;
        java.lang.String right = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0x87 covers the full refresh, the bean, position and type. Type and position are
            // read together because the heading needs both. Example: if only type changes, the
            // bits are 0x4. Then 0x4 & 0x87 and 0x4 & 0x85 are nonzero, so the heading and
            // visibilities are redone, while 0x4 & 0xa1 is zero, so no image is reloaded.
            if ((dirtyFlags & 0x87L) != 0) {

                    if (homework != null) {
                        // read Homework.type
                        type = homework.getType();
                        // read Homework.position
                        position = homework.getPosition();
                    }

                    if ((dirtyFlags & 0x85L) != 0) {
                        // Type 3 hides both answer text views and shows both image views; any
                        // other type, including a null bean's 0, does the opposite.
                        if(type == 3) {
                                if ((dirtyFlags & 0x85L) != 0) {
                                    dirtyFlags |= 0x200L | 0x800L;
                                }
                            typeHomeworkInt3_ = true;
                        } else {
                                if ((dirtyFlags & 0x85L) != 0) {
                                    dirtyFlags |= 0x100L | 0x400L;
                                }
                            typeHomeworkInt3_ = false;
                        }

                    typeHomeworkInt3GONE = typeHomeworkInt3_ ? View.GONE : View.VISIBLE;
                    typeHomeworkInt3VISI = typeHomeworkInt3_ ? View.VISIBLE : View.GONE;
                    }
                // read HomeworkDetailBean.getType(position, type)
                typeHomework = com.garrora.app.seaside.bean.homework.HomeworkDetailBean.getType(position, type);
            }


            // Each property is read only when its own bit, the bean bit 0x1 or the full-refresh
            // bit 0x80 is set: 0xa1 for correctPic, 0x89 for studentPic, 0x91 for answer, 0xc1 for
            // right.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (homework != null) {
                    // read Homework.correctPic
                    correctPicHomework = homework.getCorrectPic();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (homework != null) {
                    // read Homework.studentPic
                    studentPicHomework = homework.getStudentPic();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (homework != null) {
                    // read Homework.answer
                    answer = homework.getAnswer();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (homework != null) {
                    // read Homework.right
                    right = homework.getRight();
                }
            }
        }
        // The writes reuse the read masks, so a view is touched only when a value it shows may
        // have changed.
        if ((dirtyFlags & 0x87L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, typeHomework);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.myAnswer, answer);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.myAnswer.setVisibility(typeHomeworkInt3GONE);
            this.myImage.setVisibility(typeHomeworkInt3VISI);
            this.rightAnswer.setVisibility(typeHomeworkInt3GONE);
            this.rightImage.setVisibility(typeHomeworkInt3VISI);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Loads the student's picture together with the photo_default_little drawable; a null
            // bean passes a null path.
            com.garrora.app.seaside.util.ImageBindingUtils.loadImage(this.myImage, studentPicHomework, android.databinding.DynamicUtil.getDrawableFromResource(myImage, R.drawable.photo_default_little));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightAnswer, right);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Same as the student picture, but loads the correct picture into rightImage when
            // correctPic, the bean or a full refresh is dirty.
            com.garrora.app.seaside.util.ImageBindingUtils.loadImage(this.rightImage, correctPicHomework, android.databinding.DynamicUtil.getDrawableFromResource(rightImage, R.drawable.photo_default_little));
        }
    }

    @NonNull
    public static com.garrora.app.seaside.databinding.ActivityHomeworkResultItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, as do the other overloads that take none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garrora.app.seaside.databinding.ActivityHomeworkResultItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.garrora.app.seaside.databinding.ActivityHomeworkResultItemBinding>inflate(inflater, R.layout.activity_homework_result_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.garrora.app.seaside.databinding.ActivityHomeworkResultItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garrora.app.seaside.databinding.ActivityHomeworkResultItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.activity_homework_result_item, null, false), bindingComponent);
    }
    @NonNull
    public static com.garrora.app.seaside.databinding.ActivityHomeworkResultItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garrora.app.seaside.databinding.ActivityHomeworkResultItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's tag, so this binding is only built
        // over a view tree from activity_homework_result_item.
        if (!"layout/activity_homework_result_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.garrora.app.seaside.databinding.ActivityHomeworkResultItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): homework
        flag 1 (0x2L): homework.position
        flag 2 (0x4L): homework.type
        flag 3 (0x8L): homework.studentPic
        flag 4 (0x10L): homework.answer
        flag 5 (0x20L): homework.correctPic
        flag 6 (0x40L): homework.right
        flag 7 (0x80L): null
    flag mapping end*/
}
