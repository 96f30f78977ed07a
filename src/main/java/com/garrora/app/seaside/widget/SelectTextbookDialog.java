/*
 * Shows the textbooks listed in a course-detail response as a three-column grid and passes the
 * tapped one to the caller. onCreate inflates the layout, wires the buttons and the adapter, then
 * calls refresh. refresh copies the textbook list into the adapter's backing list and marks the
 * response's textbook. Tapping an item updates the shown textbook name and forwards it through the
 * caller's callback. Close and finish both only dismiss.
 */
package com.garrora.app.seaside.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.course.CourseTextBookAdapter;
import com.garrora.app.seaside.databinding.DialogSelectTextbookBinding;
import com.garrora.app.seaside.mvvm.CourseInfoCallBack;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class SelectTextbookDialog extends Dialog {

  private Context context;
  private DialogSelectTextbookBinding binding;
  private CourseTextBookAdapter adapter;
  /**
   * Backing list passed to the adapter; refresh clears and refills this same instance.
   */
  private List<String> textBookList = new ArrayList<>();
  private GetNewCourseDetailResponse response;
  private CourseInfoCallBack.SelectCourseItemCallBack callBack;

  public SelectTextbookDialog(Context context, int theme, GetNewCourseDetailResponse response,
      CourseInfoCallBack.SelectCourseItemCallBack callBack) {
    super(context, theme);
    this.context = context;
    this.response = response;
    this.callBack = callBack;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LayoutInflater inflater = LayoutInflater.from(context);
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_textbook, null, false);
    setContentView(binding.getRoot());
    initView();
    refresh(response);
  }

  private void initView() {
    initClick();

    // Three columns, vertical orientation (1), not reversed.
    GridLayoutManager layout = new GridLayoutManager(context, 3, 1, false);
    binding.rvTextbook.setLayoutManager(layout);
    adapter = new CourseTextBookAdapter(context, textBookList, R.layout.item_course_option,
        new CourseInfoCallBack.SelectCourseItemCallBack() {
          // Updates only the name view; the selected/unselected label that refresh set stays as it
          // is.
          @Override public void onSelectTextBook(String textBook) {
            binding.tvTextbook.setText(textBook);
            callBack.onSelectTextBook(textBook);
          }

          @Override public void onSelectPackage(String packageName) {

          }

          @Override public void onSelectOnlineTime(String onlineTime) {

          }
        });
    binding.rvTextbook.setAdapter(adapter);
  }

  private void initClick() {
    binding.ivClose.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        dismiss();
      }
    });
    binding.btnFinish.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        dismiss();
      }
    });
  }

  /**
   * Needs both binding and adapter, so it works only after onCreate. When the response has no
   * textbook, the adapter keeps its earlier value and the labels follow that value. With no value
   * at all, the labels show the placeholder texts.
   */
  public void refresh(GetNewCourseDetailResponse response) {
    binding.setBean(response.getData());
    textBookList.clear();
    textBookList.addAll(response.getData().getRelatedCourse().getTextBookList());
    if (!TextUtils.isEmpty(response.getData().getTextbook())){
      adapter.setValue(response.getData().getTextbook());
    }
    adapter.notifyDataSetChanged();
    if (TextUtils.isEmpty(adapter.getValue())){
      binding.tvSelected.setText("请选择");
      binding.tvTextbook.setText("教材");
    }else {
      binding.tvSelected.setText("已选择");
      binding.tvTextbook.setText(adapter.getValue());
    }
  }

}
