/*
 * Binds a message-detail item layout with a LinearLayout root to a UserMessageDetailBean. Content
 * goes to one TextView, the topic of the bean's nested MsgExtra to another, and
 * TimeUtil.getDateShow of utcTime to a date TextView. Two observables are watched: the bean as
 * local field 0 and its extra as local field 1. Their notices set bits in mDirtyFlags through
 * onChangeBean and onChangeExtraBean. executeBindings takes and clears those bits, re-reads only
 * the affected values, re-registers whichever extra the bean now holds, and writes the texts;
 * static inflate and bind methods build instances after checking the root tag.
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
import android.widget.TextView;

import com.garrora.app.core.widget.CircleImageView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.UserMessageDetailBean;
import com.garrora.app.seaside.util.TimeUtil;

public class ItemMessageDetailActivityBinding extends android.databinding.ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // views that have an id but no bound expression
        sViewsWithIds = new SparseIntArray();
        // The CircleImageView has an id but no bound expression; this entry places it at index 4
        // of the bindings array.
        sViewsWithIds.put(R.id.tv_icon, 4);
    }
    private final LinearLayout rootLayout;
    public final TextView tvContent;
    public final TextView tvDate;
    public final CircleImageView tvIcon;
    public final TextView tvTopic;


    private UserMessageDetailBean mBean;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x20. The bits
     * are 0x1 for a new bean or all fields, 0x2 for extra, 0x4 for utcTime, 0x8 for content, 0x10
     * for extra.topic and 0x20 for full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable local fields: 0 is the bean, 1 is its extra.
        super(bindingComponent, root, 2);
        // Five slots: 0 root, 1 date, 2 topic, 3 content, 4 icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags used to find bound views during mapping are cleared once the views are located.
        this.rootLayout.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        this.tvIcon = (CircleImageView) bindings[4];
        this.tvTopic = (TextView) bindings[2];
        this.tvTopic.setTag(null);
        setRootTag(root);
        // Queues the first full binding, so the texts are set even without a bean.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than ORing leaves only the full bit, and that bit is contained
                // in every mask below.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 11 is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11 : // bean
                setBean((UserMessageDetailBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean(UserMessageDetailBean Bean) {
        // Registers the bean as local field 0 and drops any old one; the extra is registered
        // later, in executeBindings, from whatever getExtra returns at that time.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its bean variable changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public UserMessageDetailBean getBean() {
        return mBean;
    }

    /**
     * Routes each notice by which observable sent it, 0 for the bean and 1 for the extra;
     * returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((UserMessageDetailBean) object, fieldId);
            case 1 :
                return onChangeExtraBean((com.garrora.app.seaside.bean.UserMessageDetailBean.MsgExtra) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(UserMessageDetailBean Bean, int fieldId) {
        // All fields changed sets 0x1, which is in every mask, so all three texts are recomputed.
        if (fieldId == 0) { // all fields
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) { // content
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 24) { // extra
            // A replaced extra sets 0x2, which only the topic mask 0x33 contains, so the new extra
            // is fetched, registered and its topic shown.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 87) { // utcTime
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtraBean(UserMessageDetailBean.MsgExtra ExtraBean, int fieldId) {
        // All fields on the extra sets the same bit as a replaced extra, because topic is its only
        // property bound here.
        if (fieldId == 0) { // all fields
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 79) { // topic
            // Example: a topic notice sets 0x10; 0x10 & 0x33 is 0x10, while 0x10 & 0x25 and 0x10 &
            // 0x29 are 0, so only the topic text is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other extra properties do not feed this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps notices that arrive during the pass for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrora.app.seaside.bean.UserMessageDetailBean bean = mBean;
        java.lang.String beanContent = null;
        long beanUtcTime = 0L;
        com.garrora.app.seaside.bean.UserMessageDetailBean.MsgExtra beanExtra = null;
        java.lang.String extraTopic = null;
        java.lang.String stringUtilGetDateShowBeanUtcTime = null;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x25 combines full, utcTime and bean; with a null bean, 0L is passed to
                // getDateShow.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (bean != null) {
                            // read bean.utcTime
                            beanUtcTime = bean.getUtcTime();
                        }

                        // read TimeUtil.getDateShow(bean.utcTime)
                        stringUtilGetDateShowBeanUtcTime = TimeUtil.getDateShow(beanUtcTime);
                }


                // 0x33 combines full, topic, extra and bean.
                if ((dirtyFlags & 0x33L) != 0) {

                        if (bean != null) {
                            // read bean.extra
                            beanExtra = bean.getExtra();
                        }
                        // This runs even when the extra is null, which unhooks the previous extra
                        // so it can no longer trigger rebinds; a non-null extra is watched as
                        // local field 1.
                        updateRegistration(1, beanExtra);

                        if (beanExtra != null) {
                            // read bean.extra.topic
                            extraTopic = beanExtra.getTopic();
                        }
                }

                // 0x29 combines full, content and bean.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (bean != null) {
                            // read bean.content
                            beanContent = bean.getContent();
                        }
                }
        }
        // Each setter reuses its read's mask, so views whose sources were not re-read keep their
        // text; null values are passed to setText unchanged.
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, beanContent);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, stringUtilGetDateShowBeanUtcTime);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            TextViewBindingAdapter.setText(this.tvTopic, extraTopic);
        }
    }

    public static ItemMessageDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding class it maps to that layout
        // id.
        return (ItemMessageDetailActivityBinding)DataBindingUtil.inflate(inflater, com.garrora.app.seaside.R.layout.item_message_detail_activity, root, attachToRoot, bindingComponent);
    }
    public static ItemMessageDetailActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageDetailActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind validates the root tag and builds the binding.
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.item_message_detail_activity, null, false), bindingComponent);
    }
    public static ItemMessageDetailActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageDetailActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root's tag equals this layout's tag string.
        if (!"layout/item_message_detail_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageDetailActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean.all
        flag 1 (0x2L): bean.extra
        flag 2 (0x4L): bean.utcTime
        flag 3 (0x8L): bean.content
        flag 4 (0x10L): bean.extra.topic
        flag 5 (0x20L): null
    flag mapping end*/
}
