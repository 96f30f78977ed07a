/*
 * Shows a paged, pull-to-refresh list of comments for the course whose id comes in the intent.
 * loadCourseComment requests page `page` with LIMIT items. Its callbacks grow or reset
 * courseCommentList, which backs the adapter, and send message codes to the handler, which set the
 * list footer to normal, end, or network error. Scrolling to the end asks for the next page, a
 * refresh restarts from page 1, and tapping the error footer retries the same page.
 */
package com.garrora.app.seaside.activity.course;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garrora.app.core.base.BaseHandler;
import com.garrora.app.core.widget.DividerLineDecoration;
import com.garrora.app.core.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.garrora.app.core.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.garrora.app.core.widget.recyclerview.LoadingFooter;
import com.garrora.app.core.widget.recyclerview.RecyclerViewStateUtils;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.adapter.CourseCommentAdapter;
import com.garrora.app.seaside.bean.CourseCommentBean;
import com.garrora.app.seaside.databinding.ActivityCourseCommentBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.GetCourseCommentsRequest;
import com.garrora.app.seaside.net.response.GetCourseCommentsResponse;
import com.garrora.app.seaside.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseCommentActivity extends BaseActivity {
  private ActivityCourseCommentBinding binding;
  private HeaderAndFooterRecyclerViewAdapter adapter;
  private CourseCommentAdapter courseCommentAdapter;
  private String courseId;
  /**
   * Set when a page comes back shorter than LIMIT and cleared on refresh.
   */
  private boolean isEnd;
  /**
   * Page size sent to the server; the footer helper also receives it.
   */
  private int LIMIT = 10;
  /**
   * Next page to request, 1-based; it moves forward only after a successful response, so a failed
   * request is retried with the same number.
   */
  private int page = 1;
  private List<CourseCommentBean> courseCommentList = new ArrayList<>();
  /**
   * Codes: 1003 sets the footer to Normal, 1004 sets it to TheEnd, and 1005 shows a network-error
   * footer whose tap switches it to Loading and calls loadCourseComment again.
   */
  private BaseHandler<CourseCommentActivity> handler = new BaseHandler<CourseCommentActivity>(this) {
    @Override
    public void handleMyMessage(Message msg) {
      switch (msg.what) {
        case 1003:
          RecyclerViewStateUtils.setFooterViewState(binding.rlCourseComment, LoadingFooter.State.Normal);
          adapter.notifyDataSetChanged();
          break;
        case 1004:
          RecyclerViewStateUtils.setFooterViewState(binding.rlCourseComment, LoadingFooter.State.TheEnd);
          adapter.notifyDataSetChanged();
          break;
        case 1005:
          RecyclerViewStateUtils.setFooterViewState(CourseCommentActivity.this, binding.rlCourseComment, LIMIT, LoadingFooter.State.NetWorkError, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              RecyclerViewStateUtils.setFooterViewState(CourseCommentActivity.this, binding.rlCourseComment, LIMIT, LoadingFooter.State.Loading, null);
              loadCourseComment();
            }
          });
          break;
        default:
          break;
      }
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_course_comment);
    courseId = getIntent().getStringExtra("courseId");
    initView();
  }

  private void initView() {
    courseCommentAdapter = new CourseCommentAdapter(this, courseCommentList, R.layout.item_course_comment);
    // Wraps the comment adapter so the loading footer can be attached; the wrapper is the one set
    // on the RecyclerView and notified of changes.
    adapter = new HeaderAndFooterRecyclerViewAdapter(courseCommentAdapter);
    binding.rlCourseComment.setAdapter(adapter);
    binding.rlCourseComment.setLayoutManager(new LinearLayoutManager(this));
    int color = ResUtil.getColor(R.color.stroke_line);
    DividerLineDecoration lineDecoration = new DividerLineDecoration(0, 0, 0, 1, color);
    lineDecoration.setShowFirst(true);
    binding.rlCourseComment.addItemDecoration(lineDecoration);
    binding.rlCourseComment.addOnScrollListener(new EndlessRecyclerOnScrollListener(new EndlessRecyclerOnScrollListener.OnListLoadNextPageListener() {
      @Override
      public void onLoadNextPage(View view) {
        LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(binding.rlCourseComment);
        // Skips the request while the footer already shows Loading, which keeps repeated scroll
        // events from sending the same page twice.
        if (state == LoadingFooter.State.Loading) {
          return;
        }
        RecyclerViewStateUtils.setFooterViewState(CourseCommentActivity.this, binding.rlCourseComment, LIMIT, LoadingFooter.State.Loading, null);

        // With nothing loaded yet, the next request starts again from the first page.
        if (courseCommentList.isEmpty()) {
          page = 1;
        }
        loadCourseComment();
      }
    }));
    binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // The old list is not cleared here; it stays visible until the page-1 response arrives and
        // onNext clears it.
        page = 1;
        isEnd = false;
        loadCourseComment();
      }
    });
    loadCourseComment();

    binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }


  /**
   * The same request is used for the first load, the next page, refresh, and retry; only the
   * current value of page differs between them.
   */
  private void loadCourseComment() {
    GetCourseCommentsRequest request = new GetCourseCommentsRequest();
    request.setCourseId(courseId);
    request.setPage(page);
    request.setLimit(LIMIT);
    subscription = NetClientAPI.getCourseComments(request)//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(
                    new Subscriber<GetCourseCommentsResponse>() {
                      @Override
                      public void onCompleted() {
                        binding.swipeRefreshLayout.setRefreshing(false);
                      }

                      @Override
                      public void onError(Throwable e) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        handler.sendEmptyMessage(1005);
                      }

                      @Override
                      public void onNext(GetCourseCommentsResponse response) {
                        // Example with LIMIT 10: page 2 returns 7 comments, so isEnd becomes true,
                        // page becomes 3, the 7 are appended and 1003 sets the footer to Normal. A
                        // later scroll asks for page 3, gets 0 comments, and 1004 sets the footer
                        // to TheEnd.
                        if (response != null && response.getErrcode() == 0) {
                          if (page == 1) {
                            courseCommentList.clear();
                          }
                          List<CourseCommentBean> freshList = response.getData().getCourseCommentList();
                          if (freshList.size() < LIMIT) {
                            isEnd = true;
                          }
                          page++;
                          courseCommentList.addAll(freshList);
                          if (freshList.isEmpty()) {
                            handler.sendEmptyMessage(1004);
                          } else {
                            handler.sendEmptyMessage(1003);
                          }
                          adapter.notifyDataSetChanged();
                        } else {
                          // A response with a non-zero errcode is shown with the same error footer
                          // as a network failure.
                          handler.sendEmptyMessage(1005);
                        }
                      }
                    }
                );
  }
}
