/*
 * Lets the user pick a package and an online time for the textbook already chosen in a
 * course-detail response, then reports the id of the matching course. The response supplies
 * textbook, selectPackage and selectDate. refresh narrows the related courses to that textbook,
 * builds the distinct package list, then builds the distinct time list for the selected package.
 * Choosing a package rebuilds the time list and resets the date. Choosing a time only updates the
 * date and the summary line. binding is made in onCreate, so refresh and both public update
 * methods work only after the dialog has been created.
 */
package com.garrora.app.seaside.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.widget.FullyGridLayoutManager;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.course.CourseOnlineTimeAdapter;
import com.garrora.app.seaside.adapter.course.CourseOptionAdapter;
import com.garrora.app.seaside.adapter.course.CoursePackageAdapter;
import com.garrora.app.seaside.bean.course.RelatedCourse;
import com.garrora.app.seaside.databinding.DialogSelectCourseBinding;
import com.garrora.app.seaside.mvvm.CourseInfoCallBack;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SelectCourseDialog extends Dialog {
  private final CourseInfoCallBack.SelectCourseCallBack callBack;
  private DialogSelectCourseBinding binding;
  private Context context;
  private CourseOptionAdapter packageAdapter;
  private CourseOptionAdapter onlineTimeAdapter;
  /**
   * Distinct package names in HashSet iteration order, so index 0 need not be the first course's
   * package. This is the same instance passed to the package adapter, and it is cleared and
   * refilled in place.
   */
  private List<String> packageList = new ArrayList<>();
  private List<String> onlineTimeList = new ArrayList<>();
  /**
   * Courses from the response whose textbook equals textbook. refreshCourseList fills it; every
   * list build and getCourseId read it.
   */
  private List<RelatedCourse.Course> relateCourseList = new ArrayList<>();
  private GetNewCourseDetailResponse response;
  private String selectPackage;
  private String selectDate;
  private String textbook;

  /**
   * Reads the three selections from response.getData(), so the response must carry data. No list
   * is built until onCreate.
   */
  public SelectCourseDialog(Context context, int theme, GetNewCourseDetailResponse response,
      CourseInfoCallBack.SelectCourseCallBack callBack) {
    super(context, theme);
    this.context = context;
    this.response = response;
    selectPackage = response.getData().getCoursePackageName();
    selectDate = response.getData().getOnlineTime();
    textbook = response.getData().getTextbook();
    this.callBack = callBack;
  }

  /**
   * Re-reads the three selections, then rebuilds. The course list must be filtered before the
   * package and time lists, which read it. If no related course matches the textbook, packageList
   * and onlineTimeList keep what they held before.
   */
  public void refresh(GetNewCourseDetailResponse response) {
    this.response = response;
    textbook = response.getData().getTextbook();
    selectPackage = response.getData().getCoursePackageName();
    selectDate = response.getData().getOnlineTime();
    refreshCourseList();
    initContent(response.getData().getPackageInfo());
    binding.setBean(response.getData());
  }

  /**
   * Uses the same package-info map that updatePackageView looks up by package name. The title and
   * detail views show only when both keys hold non-empty text; otherwise both are hidden.
   */
  private void initContent(Map<String,String> map){
    if (map==null||TextUtils.isEmpty(map.get("title"))||TextUtils.isEmpty(map.get("detail"))){
      binding.tvTitle.setVisibility(View.GONE);
      binding.tvContent.setVisibility(View.GONE);
    }else {
      binding.tvTitle.setText(map.get("title"));
      binding.tvContent.setText(map.get("detail"));
      binding.tvTitle.setVisibility(View.VISIBLE);
      binding.tvContent.setVisibility(View.VISIBLE);
    }
  }


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LayoutInflater inflater = LayoutInflater.from(context);
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_course, null, false);

    setContentView(binding.getRoot());
    initClick();
    // First load of the lists, from the response given to the constructor or to an earlier
    // refresh.
    refresh(response);
  }

  private void initClick() {
    // Clicks within 1000 ms of an accepted click are dropped, so a double tap reports only one id.
    // The id comes from the three current selections, or is "" when no related course matches all
    // of them.
    RxView.clicks(binding.btnFinish)
        .throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe(new Action1<Void>() {
          @Override public void call(Void aVoid) {
            dismiss();
            callBack.onSelectCourse(
                getCourseId(textbook, selectPackage, selectDate));
          }
        });
    // Close only dismisses; the callback is not called.
    RxView.clicks(binding.ivClose).subscribe(new Action1<Void>() {
      @Override public void call(Void aVoid) {
        dismiss();
      }
    });
  }

  /**
   * Example: with textbook "T", the courses (T,A,t1) and (U,B,t2) leave only the first. equals is
   * called on textbook, so textbook must not be null.
   */
  private void refreshCourseList(){
    relateCourseList.clear();
    for (RelatedCourse.Course course : response.getData().getRelatedCourse().getCourseItemList()) {
      if (textbook.equals(course.getTextBook())) {
        relateCourseList.add(course);
      }
    }
    // With no matching course, relateCourseList.get(0) in initPackageNameList would have nothing
    // to read, so both builds are skipped.
    if (!relateCourseList.isEmpty()){
      initPackageNameList();
      initOnlineTimeList();
    }
  }

  private void initPackageNameList(){
    Set<String> packageSet = new HashSet<>();
    for (RelatedCourse.Course course : relateCourseList) {
      if (packageSet.contains(course.getCoursePackageName())){
        continue;
      }
      packageSet.add(course.getCoursePackageName());
    }
    packageList.clear();
    packageList.addAll(packageSet);

    // The adapter, layout manager and RecyclerView hookup are created once. Later calls only
    // refill packageList and notify.
    if (packageAdapter == null) {
      packageAdapter = new CoursePackageAdapter(context, packageList, R.layout.item_course_option,
          new CourseInfoCallBack.SelectCourseItemCallBack() {
            @Override public void onSelectTextBook(String textBook) {

            }

            @Override public void onSelectPackage(String packageName) {
              updateSelectPackage(packageName);
            }

            @Override public void onSelectOnlineTime(String onlineTime) {

            }
          });
      FullyGridLayoutManager layout = new FullyGridLayoutManager(context, 2, 1, false);
      binding.rlPackage.setLayoutManager(layout);
      binding.rlPackage.setAdapter(packageAdapter);
    }

    // A stored package is kept only if the filtered courses still offer it. Otherwise the first
    // filtered course's package is selected, which also rebuilds the time list and resets the
    // date. On the first build onlineTimeAdapter is still null, so updateSelectPackage skips its
    // adapter refresh.
    if (TextUtils.isEmpty(selectPackage) || !packageList.contains(selectPackage)) {
      updateSelectPackage(relateCourseList.get(0).getCoursePackageName());
    }
    packageAdapter.setValue(selectPackage);
    packageAdapter.notifyDataSetChanged();
  }

  /**
   * Must run after initPackageNameList, because it filters by the selectPackage that method may
   * just have replaced.
   */
  private void initOnlineTimeList(){
    Set<String> timeSet = new HashSet<>();
    for (RelatedCourse.Course course : relateCourseList) {
      if (!selectPackage.equals(course.getCoursePackageName())){
        continue;
      }
      if (timeSet.contains(course.getOnlineTime())){
        continue;
      }
      timeSet.add(course.getOnlineTime());
    }
    onlineTimeList.clear();
    onlineTimeList.addAll(timeSet);

    // Created and attached once, like the package adapter.
    if (onlineTimeAdapter == null) {
      onlineTimeAdapter =
          new CourseOnlineTimeAdapter(context, onlineTimeList, R.layout.item_course_option,
              new CourseInfoCallBack.SelectCourseItemCallBack() {
                @Override public void onSelectTextBook(String textBook) {

                }

                @Override public void onSelectPackage(String packageName) {
                }

                @Override public void onSelectOnlineTime(String onlineTime) {
                  updateSelectOnlineTime(onlineTime);
                }
              });
      FullyGridLayoutManager layout = new FullyGridLayoutManager(context, 2, 1, false);
      binding.rlDate.setLayoutManager(layout);
      binding.rlDate.setAdapter(onlineTimeAdapter);
    }

    // Keeps the stored date if the selected package still offers it. Otherwise it falls back to
    // the selected package's first time, or "" when it has none.
    if (TextUtils.isEmpty(selectDate) || !onlineTimeList.contains(selectDate)) {
      updateSelectOnlineTime(onlineTimeList.isEmpty()?"":onlineTimeList.get(0));
    }
    // Marks the chosen time in the adapter before notifying, so the redraw shows both the new
    // items and the mark.
    onlineTimeAdapter.setValue(selectDate);
    onlineTimeAdapter.notifyDataSetChanged();
  }


  /**
   * Called from the package adapter's callback. Example: courses (A,t1), (A,t2), (B,t1) and
   * package A give the times {t1,t2}. The date then becomes whichever time the set yields first,
   * even if the earlier date is still offered.
   */
  public void updateSelectPackage(String selectPackage){
    // Reads only its argument, so it can run before the field is assigned.
    updatePackageView(selectPackage);
    this.selectPackage = selectPackage;
    Set<String> timeSet = new HashSet<>();
    for (RelatedCourse.Course course : relateCourseList) {
      if (!this.selectPackage.equals(course.getCoursePackageName())){
        continue;
      }
      if (timeSet.contains(course.getOnlineTime())){
        continue;
      }
      timeSet.add(course.getOnlineTime());
    }
    onlineTimeList.clear();
    onlineTimeList.addAll(timeSet);

    String selectTime = onlineTimeList.isEmpty()?"":onlineTimeList.get(0);
    updateSelectOnlineTime(selectTime);
    if (onlineTimeAdapter != null) {
      onlineTimeAdapter.setValue(selectDate);
      onlineTimeAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Shows the package-info entry keyed by the package name. For example, package "A" with entry
   * A→"x" shows "A包含服务:" and "x". An empty name, a null map or a missing key hides both views.
   */
  private void updatePackageView(String selectPackage){
    if (!TextUtils.isEmpty(selectPackage)&&response.getData().getPackageInfo()!=null
        &&response.getData().getPackageInfo().containsKey(selectPackage)){
      String content = response.getData().getPackageInfo().get(selectPackage);
      binding.tvPackageName.setVisibility(View.VISIBLE);
      binding.tvPackageDescription.setVisibility(View.VISIBLE);
      binding.tvPackageName.setText(selectPackage+"包含服务:");
      binding.tvPackageDescription.setText(content);
    }else {
      binding.tvPackageName.setVisibility(View.GONE);
      binding.tvPackageDescription.setVisibility(View.GONE);
    }
  }

  /**
   * Joins textbook, the selectPackage field and the given time with full-width commas. Callers
   * must set selectPackage first.
   */
  public void updateSelectOnlineTime(String selectOnlineTime){
    this.selectDate = selectOnlineTime;
    binding.tvSelectCourse
        .setText(textbook + "，" + this.selectPackage + "，" + selectOnlineTime);
  }

  /**
   * Returns the id of the first course that matches all three values, or "" when the list is empty
   * or nothing matches. packageName must not be null, because equals is called on it; a null
   * course textbook or time only fails the match.
   */
  private String getCourseId(String textbook, String packageName, String onlineTime) {
    if (relateCourseList == null || relateCourseList.isEmpty()) return "";
    for (RelatedCourse.Course course : relateCourseList) {
      if (packageName.equals(course.getCoursePackageName())
          && textbook.equals(course.getTextBook()) && onlineTime.equals(course.getOnlineTime())) {
        return course.getCourseId();
      }
    }
    return "";
  }


}
