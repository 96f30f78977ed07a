/*
 * Shows courses filtered by a chain of choices: grade, subject, label, class type, textbook and
 * exercise. Grade, subject and label ids from the intent seed both the params map and the first
 * request. Each choice in FilterHeaderView comes back through FilterCallBack, which drops that
 * level and every level after it from params, stores the new choice, rebuilds the request and
 * reloads. The response updates the header's panel and replaces the course list shown through the
 * header wrapper.
 */
package com.garrora.app.seaside.activity.course;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.adapter.course.CourseClassListAdapter;
import com.garrora.app.seaside.bean.course.FilterItemBean;
import com.garrora.app.seaside.bean.course.NewCourseBean;
import com.garrora.app.seaside.databinding.ActivityCourseFilterBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.coursecenter.FilterCourseRequest;
import com.garrora.app.seaside.net.response.coursecenter.FilterCourseResponse;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.widget.FilterHeaderView;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseFilterActivity extends BaseActivity {
  /**
   * Keys for params, listed from the broadest level to the narrowest; the callback compares
   * incoming types with them ignoring case.
   */
  public static String GRADE   = "grade";
  public static String SUBJECT = "subject";
  public static String LABEL   = "label";
  public static String BANXING = "banxing";
  public static String BOOK    = "jiaocai";
  public static String EXCISE  = "lianxi";
  private ActivityCourseFilterBinding filterBinding;
  private RecyclerView            recyclerView;
  private FilterHeaderView        headerView;

  /**
   * The current choice for each level, keyed by the constants above; a missing key means no filter
   * at that level.
   */
  private Map<String, FilterItemBean> params = new HashMap<>();
  private View                    stickView;
  private String                  TAG = getClass().getSimpleName();
  private CourseClassListAdapter commonAdapter;
  private HeaderAndFooterWrapper  headerAndFooterWrapper;
  private LinearLayoutManager     linearLayoutManager;
  private List<NewCourseBean> datas   = new ArrayList<>();
  /**
   * The last request sent; setData reads its grade and subject ids, and setRequestAndLoadData
   * replaces it with a new one.
   */
  private FilterCourseRequest     request = new FilterCourseRequest();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    filterBinding = DataBindingUtil.setContentView(this, R.layout.activity_course_filter);
    // A missing extra becomes 0, which is stored both as a filter item and in the request.
    int gradeId = getIntent().getIntExtra("gradeId",0);
    int subjectId = getIntent().getIntExtra("subjectId",0);
    int labelId = getIntent().getIntExtra("labelId",0);
    params.put(GRADE, new FilterItemBean(gradeId));
    params.put(SUBJECT, new FilterItemBean(subjectId));
    params.put(LABEL, new FilterItemBean(labelId));
    request.setGradeId(gradeId);
    request.setSubjectId(subjectId);
    request.setLabelId(labelId);
    initView();
  }

  private void initView() {
    stickView = filterBinding.stickHeader;
    filterBinding.toolbar.setNavigationOnClickListener(v -> backClose());
    recyclerView = filterBinding.recyclerView;
    linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(linearLayoutManager);
    // The adapter takes the grade and subject ids as strings, for example 3 becomes "3". setData
    // refreshes them after each load.
    commonAdapter = new CourseClassListAdapter(this, datas, R.layout.item_course_filter,
                                               request.getGradeId() + "", request.getSubjectId() + "");
    headerAndFooterWrapper = new HeaderAndFooterWrapper(commonAdapter);
    headerView = new FilterHeaderView(this, new FilterCallBack() {
      @Override
      public void callBack(String type, FilterItemBean itemBean) {
        // A null type is ignored and nothing reloads. Example: with grade, subject, label and
        // class type chosen, picking a subject removes subject, label, class type, textbook and
        // exercise, then stores the new subject, leaving grade and the new subject. Picking a
        // grade clears the whole map.
        if(type != null) {
          if (type.equalsIgnoreCase(GRADE)) {
            params.clear();
          }
          if (type.equalsIgnoreCase(SUBJECT)) {
            params.remove(SUBJECT);
            params.remove(LABEL);
            params.remove(BANXING);
            params.remove(BOOK);
            params.remove(EXCISE);
          }
          if (type.equalsIgnoreCase(LABEL)) {
            params.remove(LABEL);
            params.remove(BANXING);
            params.remove(BOOK);
            params.remove(EXCISE);
          }
          if (type.equalsIgnoreCase(BANXING)) {
            params.remove(BANXING);
            params.remove(BOOK);
            params.remove(EXCISE);
          }
          if (type.equalsIgnoreCase(BOOK)) {
            params.remove(BOOK);
            params.remove(EXCISE);
          }
          if (type.equalsIgnoreCase(EXCISE)) {
            params.remove(EXCISE);
          }
          params.put(type, itemBean);
          setRequestAndLoadData();
        }
      }
    });
    headerAndFooterWrapper.addHeaderView(headerView);
    recyclerView.setAdapter(headerAndFooterWrapper);
    loadData(request);
  }

  private void setRequestAndLoadData() {
    // A new request is built so that ids from removed levels are not carried over. Each level that
    // is present overwrites position, so the last value names the narrowest chosen level; for
    // example grade plus subject gives "subject_list".
    request = new FilterCourseRequest();
    FilterItemBean itemBean = params.get(GRADE);
    if(itemBean != null) {
      request.setGradeId(itemBean.getId());
      request.setPosition("grade_list");
    }
    FilterItemBean itemBean1 = params.get(SUBJECT);
    if(itemBean1 != null) {
      request.setSubjectId(itemBean1.getId());
      request.setPosition("subject_list");
    }
    FilterItemBean itemBean2 = params.get(LABEL);
    if(itemBean2 != null) {
      request.setLabelId(itemBean2.getId());
      request.setPosition("label_list");
    }
    FilterItemBean itemBean3 = params.get(BANXING);
    if(itemBean3 != null) {
      request.setLatId(itemBean3.getId());
      request.setPosition("lat_list");
    }
    FilterItemBean itemBean4 = params.get(BOOK);
    if(itemBean4 != null) {
      request.setTextBookId(itemBean4.getId());
      request.setPosition("textbook_list");
    }
    FilterItemBean itemBean5 = params.get(EXCISE);
    if(itemBean5 != null) {
      request.setPackageId(itemBean5.getId());
      request.setPosition("package_list");
    }
    loadData(request);
  }

  /**
   * Opens the loading dialog and calls unsubscribe before starting a new request. The header's
   * current panel state is serialized with Gson and sent along with the filters.
   */
  private void loadData(FilterCourseRequest request) {
    createLoadingDialog();
    unsubscribe();
    if(headerView != null) {
      FilterHeaderView.Bean pannelBean = headerView.getPannelBean();
      String json = new Gson().toJson(pannelBean);
      request.setPannel(json);
    }
    subscription = NetClientAPI.getFilterCourseList(request)//
                               .subscribeOn(Schedulers.io())//
                               .observeOn(AndroidSchedulers.mainThread())//
                               .subscribe(
                                   new Subscriber<FilterCourseResponse>() {
                                     @Override
                                     public void onCompleted() {
                                       closeDialog();
                                     }

                                     @Override
                                     public void onError(Throwable e) {
                                       // On failure the list is emptied, both adapters are
                                       // refreshed, and a network-error toast is shown, so no
                                       // results from the earlier filter stay on screen.
                                       closeDialog();
                                       e.printStackTrace();
                                       datas.clear();
                                       commonAdapter.notifyDataSetChanged();
                                       headerAndFooterWrapper.notifyDataSetChanged();
                                       ToastUtil.showToastLong(CourseFilterActivity.this, R.string.network_error);
                                     }

                                     @Override
                                     public void onNext(FilterCourseResponse response) {
                                       // A reply with no data or a non-zero errcode changes
                                       // nothing on screen; only the loading dialog is closed in
                                       // onCompleted.
                                       if (response != null && response.getData() != null && response.getErrcode() == 0) {
                                         setData(response);
                                       }
                                     }
                                   }
                               );
  }

  /**
   * The header panel is rebuilt from the response, and the course list is replaced rather than
   * appended. The adapter's ids come from the request field, which holds the filters just sent.
   * Both the inner adapter and the wrapper are notified.
   */
  private void setData(FilterCourseResponse response) {
    if(headerView != null) {
      FilterHeaderView.Bean bean = new FilterHeaderView.Bean();
      bean.setPannel(response.getData().getPannel());
      headerView.setPannel(bean);
    }
    datas.clear();
    datas.addAll(response.getData().getCourses());
    commonAdapter.setGradeId(request.getGradeId() + "");
    commonAdapter.setSubjectId(request.getSubjectId() + "");
    commonAdapter.notifyDataSetChanged();
    headerAndFooterWrapper.notifyDataSetChanged();
  }

  /**
   * FilterHeaderView calls this with one of the level keys and the chosen item each time the user
   * picks a filter.
   */
  public interface FilterCallBack {
    void callBack(String type, FilterItemBean itemBean);
  }
}
