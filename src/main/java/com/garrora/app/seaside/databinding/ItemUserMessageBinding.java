/*
 * Binds a user message row: an icon, title, unread count, latest news content and date, filled
 * from a UserMessageBean and its nested MessageNews. Both objects are observed. setBean registers
 * the bean in slot 0 and each bind registers the current news in slot 1, and their property
 * changes arrive in onFieldChange, which maps each field id to a dirty bit. executeBindings takes
 * those bits, widens them with its own choice bits, and recomputes and writes only the views whose
 * inputs changed. The static helpers inflate or bind the layout after checking the root's tag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.UserMessageBean;
import com.garrora.app.seaside.util.ImageBindingUtils;
import com.garrora.app.seaside.util.TimeUtil;

public class ItemUserMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivIcon;
    public final LinearLayout llMessageItem;
    public final TextView tvContent;
    public final TextView tvDate;
    public final TextView tvMsgNum;
    public final TextView tvTitle;
    private final FrameLayout mboundView0;
    private UserMessageBean mBean;
    /**
     * Bits: 1 bean replaced, 2 news object changed, 4 bean field 49, 8 bean field 77, 0x10 news
     * field 87, 0x20 news field 18, 64 full refresh. executeBindings ORs higher bits, from 128 to
     * 16384, into its local copy to record branch choices.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // The message item container is found by id and exposed, but no expression writes to it.
        viewsWithIds.put(R.id.ll_message_item, 6);
    }

    public ItemUserMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed-object slots, used by updateRegistration for the bean in
        // slot 0 and its news in slot 1.
        super(bindingComponent, root, 2);
        // Seven slots: 0 root, 1 icon, 2 count, 3 title, 4 date, 5 content, 6 message item.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.llMessageItem = (LinearLayout) bindings[6];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[5];
        this.tvContent.setTag(null);
        this.tvDate = (TextView) bindings[4];
        this.tvDate.setTag(null);
        this.tvMsgNum = (TextView) bindings[2];
        this.tvMsgNum.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 is the full-refresh bit. Every mask in executeBindings includes it, so the next
            // bind recomputes all views.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11:
                this.setBean((UserMessageBean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setBean(UserMessageBean Bean) {
        // Registering before storing moves the change listener from the old bean to the new one; a
        // null bean drops the registration.
        this.updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    public UserMessageBean getBean() {
        return this.mBean;
    }

    /**
     * Slot 0 changes go to onChangeBean and slot 1 changes to onChangeNewsBean. Returning true
     * tells the base class a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeBean((UserMessageBean) object, fieldId);
                break;
            case 1:
                changed = this.onChangeNewsBean((UserMessageBean.MessageNews) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeBean(UserMessageBean Bean, int fieldId) {
        boolean changed = true;
        // Field id 0 counts as a whole-bean change and sets the same bit as setBean. The masks in
        // executeBindings show that 49 drives the count, 52 the news reference and 77 the title.
        // Unknown ids return false and schedule nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return changed;
            case 49:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }

                return changed;
            case 52:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                return changed;
            case 77:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }

                return changed;
            default:
                changed = false;
                return changed;
        }
    }

    private boolean onChangeNewsBean(UserMessageBean.MessageNews NewsBean, int fieldId) {
        boolean changed = true;
        // Field 0 on the news object sets bit 2, like a new news object, which redoes both content
        // and date. 18 feeds only the content (mask 99) and 87 only the date (mask 83).
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                return changed;
            case 18:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }

                return changed;
            case 87:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }

                return changed;
            default:
                changed = false;
                return changed;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and zeroed under the lock; the branch bits ORed in below touch
            // only this copy.
            this.mDirtyFlags = 0L;
        }

        int beanMsgNum = 0;
        String beanNewsContent = null;
        String beanNewsContentOrEmpty = null;
        UserMessageBean Bean = this.mBean;
        boolean beanNewsEqualsNull = false;
        UserMessageBean.MessageNews beanNews = null;
        String beanTitle = null;
        long beanNewsUtcTime = 0L;
        String beanNewsDateShow = null;
        int beanMsgNumIsZeroInvisible = 0;
        int beanIconResId = 0;
        String tvMsgNumAndroidStringTvMsgNumAndroidStringMoreThan99 = null;
        String beanMsgNumJavaLangString = null;
        boolean beanMsgNumGreaterThan99 = false;
        String tvDateAndroidStringTvDateAndroidStringEmptyTvDateBeanNewsDateShow = null;
        if ((dirtyFlags & 127L) != 0L) {
            // Mask 69 = 64 | 4 | 1, so a full refresh, bean field 49 or a new bean recomputes the
            // count. A null bean leaves the count at 0.
            if ((dirtyFlags & 69L) != 0L) {
                if (Bean != null) {
                    beanMsgNum = Bean.getMsgNum();
                }

                boolean beanMsgNumIsZero = beanMsgNum == 0;
                beanMsgNumGreaterThan99 = beanMsgNum > 99;
                // Example: msgNum 150 sets 2048 and 16384, so the label later shows the
                // more_than_99 string and stays visible. msgNum 0 sets 4096 and 8192, giving the
                // text "0" and an invisible label.
                if ((dirtyFlags & 69L) != 0L) {
                    if (beanMsgNumIsZero) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }

                if ((dirtyFlags & 69L) != 0L) {
                    if (beanMsgNumGreaterThan99) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }

                // 4 is View.INVISIBLE
                beanMsgNumIsZeroInvisible = beanMsgNumIsZero ? 4 : 0;
            }

            // Mask 115 adds news field bits 16 and 32 to 1, 2 and 64. Any change touching content
            // or date re-reads the news and re-registers slot 1, moving the listener when the bean
            // now points at a different news object or at null.
            if ((dirtyFlags & 115L) != 0L) {
                if (Bean != null) {
                    beanNews = Bean.getNews();
                }

                this.updateRegistration(1, beanNews);
                beanNewsEqualsNull = beanNews == null;
                // Bit 128 or 256 records whether the content comes from the news or from the empty
                // string; 512 or 1024 does the same for the date.
                if ((dirtyFlags & 99L) != 0L) {
                    if (beanNewsEqualsNull) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                if ((dirtyFlags & 83L) != 0L) {
                    if (beanNewsEqualsNull) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
            }

            // Mask 73 = 64 | 8 | 1 covers the title, and mask 65 = 64 | 1 covers the icon, so the
            // icon is reloaded only for a new bean or a full refresh.
            if ((dirtyFlags & 73L) != 0L && Bean != null) {
                beanTitle = Bean.getTitle();
            }

            if ((dirtyFlags & 65L) != 0L && Bean != null) {
                beanIconResId = Bean.getIconResId();
            }
        }

        // Bit 128 is set only when the news is non-null, so the content is read just for an
        // existing news object.
        if ((dirtyFlags & 128L) != 0L && beanNews != null) {
            beanNewsContent = beanNews.getContent();
        }

        // The date is formatted only when the news is non-null (bit 512), so TimeUtil.getDateShow
        // is not called with the default 0 when the news is missing.
        if ((dirtyFlags & 512L) != 0L) {
            if (beanNews != null) {
                beanNewsUtcTime = beanNews.getUtcTime();
            }

            beanNewsDateShow = TimeUtil.getDateShow(beanNewsUtcTime);
        }

        // Bit 8192 means a count of 99 or fewer, so the count is turned into text only when it
        // will be shown as a number.
        if ((dirtyFlags & 8192L) != 0L) {
            beanMsgNumJavaLangString = String.valueOf(beanMsgNum);
        }

        if ((dirtyFlags & 99L) != 0L) {
            // Null news shows the empty string resource; otherwise the content is used, and it may
            // itself be null.
            if (beanNewsEqualsNull) {
                beanNewsContentOrEmpty = this.tvContent.getResources().getString(R.string.empty);
            } else {
                beanNewsContentOrEmpty = beanNewsContent;
            }
        }

        if ((dirtyFlags & 83L) != 0L) {
            // The date follows the same rule: the empty string resource for null news, else the
            // formatted time.
            if (beanNewsEqualsNull) {
                tvDateAndroidStringTvDateAndroidStringEmptyTvDateBeanNewsDateShow = this.tvDate.getResources().getString(R.string.empty);
            } else {
                tvDateAndroidStringTvDateAndroidStringEmptyTvDateBeanNewsDateShow = beanNewsDateShow;
            }
        }

        if ((dirtyFlags & 69L) != 0L) {
            if (beanMsgNumGreaterThan99) {
                tvMsgNumAndroidStringTvMsgNumAndroidStringMoreThan99 = this.tvMsgNum.getResources().getString(R.string.more_than_99);
            } else {
                tvMsgNumAndroidStringTvMsgNumAndroidStringMoreThan99 = beanMsgNumJavaLangString;
            }
        }

        if ((dirtyFlags & 65L) != 0L) {
            // Loads the icon from the bean's resource id; with a null bean the id passed is 0.
            ImageBindingUtils.loadImage(this.ivIcon, beanIconResId);
        }

        if ((dirtyFlags & 99L) != 0L) {
            TextViewBindingAdapter.setText(this.tvContent, beanNewsContentOrEmpty);
        }

        if ((dirtyFlags & 83L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDate, tvDateAndroidStringTvDateAndroidStringEmptyTvDateBeanNewsDateShow);
        }

        if ((dirtyFlags & 69L) != 0L) {
            TextViewBindingAdapter.setText(this.tvMsgNum, tvMsgNumAndroidStringTvMsgNumAndroidStringMoreThan99);
            // Visibility shares mask 69 with the text, so the count label hides or reappears in
            // the same pass that sets its text.
            this.tvMsgNum.setVisibility(beanMsgNumIsZeroInvisible);
        }

        if ((dirtyFlags & 73L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }

    }

    public static ItemUserMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemUserMessageBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_message, root, attachToRoot, bindingComponent);
    }

    public static ItemUserMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserMessageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating detached and then calling bind routes this overload through the tag check
        // below.
        return bind(inflater.inflate(R.layout.item_user_message, null, false), bindingComponent);
    }

    public static ItemUserMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserMessageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_user_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemUserMessageBinding(bindingComponent, view);
        }
    }
}
