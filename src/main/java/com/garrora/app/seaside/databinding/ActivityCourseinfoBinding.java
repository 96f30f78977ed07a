/*
 * Holds typed references to the views of the course-info layout and fills seven of them from a
 * GetNewCourseDetailResponse.Data bean. The constructor maps the inflated tree once into a slot
 * array, casts each slot to its field, and then marks everything dirty so the first rebind writes
 * every bound view. setBean stores the bean, raises its dirty bit and schedules a rebind.
 * executeBindings later takes and clears the flags under the object lock and pushes the bean's
 * values into the text views and image loaders. The static inflate and bind methods create an
 * instance either from the layout or from an already inflated view.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import co.lujun.androidtagview.TagContainerLayout;

import com.garrora.app.core.widget.CircleImageView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;
import com.garrora.app.seaside.util.ImageBindingUtils;

public class ActivityCourseinfoBinding extends ViewDataBinding {

  /**
   * With no included layouts, mapBindings has no nested bindings to build.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view IDs to slots in the bindings array. Slots 8 to 33 are views reached only by ID,
   * slots 1 to 7 are the views the bean fills, and slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.coordinatorLayout, 8);
    sViewsWithIds.put(R.id.collasingToolbarlayout, 9);
    sViewsWithIds.put(R.id.iv_play_video, 10);
    sViewsWithIds.put(R.id.vv_course, 11);
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.toInfo, 13);
    sViewsWithIds.put(R.id.ll_select_textbook, 14);
    sViewsWithIds.put(R.id.tv_select_textbook, 15);
    sViewsWithIds.put(R.id.tv_go_select_textbook, 16);
    sViewsWithIds.put(R.id.iv_select_textbook_arrow, 17);
    sViewsWithIds.put(R.id.ll_select_course, 18);
    sViewsWithIds.put(R.id.tv_select_course, 19);
    sViewsWithIds.put(R.id.tv_go_select_course, 20);
    sViewsWithIds.put(R.id.iv_select_course_arrow, 21);
    sViewsWithIds.put(R.id.tv_public_teacher_label, 22);
    sViewsWithIds.put(R.id.rl_assist_teacher, 23);
    sViewsWithIds.put(R.id.civ_assist_portrait, 24);
    sViewsWithIds.put(R.id.tv_assist_teacher, 25);
    sViewsWithIds.put(R.id.iv_select_teacher_arraw, 26);
    sViewsWithIds.put(R.id.tv_assist_teacher_num_left, 27);
    sViewsWithIds.put(R.id.rl_special_service, 28);
    sViewsWithIds.put(R.id.tv_special_service_label, 29);
    sViewsWithIds.put(R.id.tl_special_service, 30);
    sViewsWithIds.put(R.id.tab_course_detail, 31);
    sViewsWithIds.put(R.id.vp_course_detail, 32);
    sViewsWithIds.put(R.id.tv_check_enroll, 33);
  }
  // views
  public final CircleImageView civAssistPortrait;
  public final CircleImageView civPublicTeacherPortrait;
  public final CollapsingToolbarLayout collasingToolbarlayout;
  public final CoordinatorLayout coordinatorLayout;
  public final TextView courseTime;
  public final TextView currentPrice;
  public final ImageView ivPlayVideo;
  public final ImageView ivSelectCourseArrow;
  public final ImageView ivSelectTeacherArraw;
  public final ImageView ivSelectTextbookArrow;
  public final LinearLayout llSelectCourse;
  public final LinearLayout llSelectTextbook;
  /**
   * Root of the layout, held privately in slot 0.
   */
  private final LinearLayout rootLayout;
  public final RelativeLayout rlAssistTeacher;
  public final RelativeLayout rlSpecialService;
  public final TabLayout tabCourseDetail;
  public final TextView title;
  public final TagContainerLayout tlSpecialService;
  public final TextView toInfo;
  public final Toolbar toolbar;
  public final ImageView topImage;
  public final TextView tvAssistTeacher;
  public final TextView tvAssistTeacherNumLeft;
  public final TextView tvCheckEnroll;
  public final TextView tvGoSelectCourse;
  public final TextView tvGoSelectTextbook;
  public final TextView tvHasEnrollNum;
  public final TextView tvPublicTeacher;
  public final TextView tvPublicTeacherLabel;
  public final TextView tvSelectCourse;
  public final TextView tvSelectTextbook;
  public final TextView tvSpecialServiceLabel;
  public final ViewPager vpCourseDetail;
  public final VideoView vvCourse;
  // variables
  private GetNewCourseDetailResponse.Data mBean;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCourseinfoBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observable fields, which is why onFieldChange can return false for everything.
    super(bindingComponent, root, 0);
    // 34 slots: the root plus the 33 views numbered 1 to 33.
    final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
    this.civAssistPortrait = (CircleImageView) bindings[24];
    this.civPublicTeacherPortrait = (CircleImageView) bindings[4];
    // Clears the tag that mapBindings used to find this bound view. The same is done for slots 0
    // to 7.
    this.civPublicTeacherPortrait.setTag(null);
    this.collasingToolbarlayout = (CollapsingToolbarLayout) bindings[9];
    this.coordinatorLayout = (CoordinatorLayout) bindings[8];
    this.courseTime = (TextView) bindings[3];
    this.courseTime.setTag(null);
    this.currentPrice = (TextView) bindings[6];
    this.currentPrice.setTag(null);
    this.ivPlayVideo = (ImageView) bindings[10];
    this.ivSelectCourseArrow = (ImageView) bindings[21];
    this.ivSelectTeacherArraw = (ImageView) bindings[26];
    this.ivSelectTextbookArrow = (ImageView) bindings[17];
    this.llSelectCourse = (LinearLayout) bindings[18];
    this.llSelectTextbook = (LinearLayout) bindings[14];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rlAssistTeacher = (RelativeLayout) bindings[23];
    this.rlSpecialService = (RelativeLayout) bindings[28];
    this.tabCourseDetail = (TabLayout) bindings[31];
    this.title = (TextView) bindings[2];
    this.title.setTag(null);
    this.tlSpecialService = (TagContainerLayout) bindings[30];
    this.toInfo = (TextView) bindings[13];
    this.toolbar = (Toolbar) bindings[12];
    this.topImage = (ImageView) bindings[1];
    this.topImage.setTag(null);
    this.tvAssistTeacher = (TextView) bindings[25];
    this.tvAssistTeacherNumLeft = (TextView) bindings[27];
    this.tvCheckEnroll = (TextView) bindings[33];
    this.tvGoSelectCourse = (TextView) bindings[20];
    this.tvGoSelectTextbook = (TextView) bindings[16];
    this.tvHasEnrollNum = (TextView) bindings[7];
    this.tvHasEnrollNum.setTag(null);
    this.tvPublicTeacher = (TextView) bindings[5];
    this.tvPublicTeacher.setTag(null);
    this.tvPublicTeacherLabel = (TextView) bindings[22];
    this.tvSelectCourse = (TextView) bindings[19];
    this.tvSelectTextbook = (TextView) bindings[15];
    this.tvSpecialServiceLabel = (TextView) bindings[29];
    this.vpCourseDetail = (ViewPager) bindings[32];
    this.vvCourse = (VideoView) bindings[11];
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    // Sets bit 0x2 so the first executeBindings writes all seven views even before any bean is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 0x2 alone already falls inside mask 0x3, so every bound
        // view is rewritten.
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

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      switch(variableId) {
        // 11 is the same ID that setBean passes to notifyPropertyChanged. A value of the wrong
        // type fails the cast with ClassCastException, and any other ID returns false.
        case 11 :
          setBean((GetNewCourseDetailResponse.Data) variable);
          variableSet= true;
          break;
        default :
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * The field is written outside the lock and only the flag update is guarded. requestRebind
   * schedules executeBindings rather than running it now, so several setBean calls before the
   * rebind write only the last bean.
   */
  public void setBean(GetNewCourseDetailResponse.Data Bean)  {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  public GetNewCourseDetailResponse.Data getBean() {
    return mBean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing in one locked step means a setBean that lands during this run
        // raises a fresh bit and gets its own rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String beanName = null;
    android.content.res.Resources tvHasEnrollNumResources = null;
    java.lang.String enrollNumText = null;
    java.lang.String beanPublicTeacher = null;
    // Stays 0 when the bean is null, so the enroll text is still formatted, with 0 as the count.
    int beanCourseEnrollNum = 0;
    com.garrora.app.seaside.net.response.GetNewCourseDetailResponse.Data Bean = mBean;
    java.lang.String beanPublicTeacherHead = null;
    java.lang.String beanCoverImg = null;
    java.lang.String beanTotalPrice = null;
    java.lang.String beanCourseTime = null;

    // Mask 0x3 covers both a bean change (0x1) and a full refresh (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
      if (Bean != null) {
        beanName = Bean.getName();
        beanPublicTeacher = Bean.getPublicTeacher();
        beanCourseEnrollNum = Bean.getCourseEnrollNum();
        beanPublicTeacherHead = Bean.getPublicTeacherHead();
        beanCoverImg = Bean.getCoverImg();
        beanTotalPrice = Bean.getTotalPrice();
        beanCourseTime = Bean.getCourseTime();
      }
      tvHasEnrollNumResources = tvHasEnrollNum.getResources();
      // Formats R.string.num_has_enroll with the count as its argument. For example, a count of 25
      // is substituted into that string, and a null bean gives 0.
      enrollNumText = tvHasEnrollNumResources.getString(R.string.num_has_enroll, beanCourseEnrollNum);
    }
    // Same mask as above. This block applies the values computed there, so the two stay in step.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingUtils.loadImage(this.civPublicTeacherPortrait, beanPublicTeacherHead);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.courseTime, beanCourseTime);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.currentPrice, beanTotalPrice);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.title, beanName);
      // Unlike the portrait, the cover also passes the default_course_cover drawable, resolved
      // through the image view, to ImageBindingUtils.loadImage.
      ImageBindingUtils.loadImage(this.topImage, beanCoverImg, DynamicUtil.getDrawableFromResource(this.topImage, R.drawable.default_course_cover));
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHasEnrollNum, enrollNumText);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublicTeacher, beanPublicTeacher);
    }
  }

  public static ActivityCourseinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCourseinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates activity_courseinfo and returns this binding for its root, attached
    // to root only when attachToRoot is true.
    return (ActivityCourseinfoBinding)DataBindingUtil
        .<ActivityCourseinfoBinding>inflate(inflater, R.layout.activity_courseinfo, root, attachToRoot, bindingComponent);
  }
  public static ActivityCourseinfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCourseinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view has no parent layout params, and then goes through bind
    // for the tag check.
    return bind(inflater.inflate(R.layout.activity_courseinfo, null, false), bindingComponent);
  }
  public static ActivityCourseinfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCourseinfoBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // Only a root carrying the tag "layout/activity_courseinfo_0" is accepted. The root of any
    // other layout throws a RuntimeException that includes the tag it found.
    if (!"layout/activity_courseinfo_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCourseinfoBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
