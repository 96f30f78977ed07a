/*
 * Lists special-service entries, each a string map, in a vertical RecyclerView with a divider
 * decoration in the stroke_line colour, plus a close button. Everything is built once in onCreate
 * from the list given to the constructor.
 */
package com.garrora.app.seaside.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.widget.DividerLineDecoration;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.course.SpecialServiceAdapter;
import com.garrora.app.seaside.databinding.DialogSpecialServiceBinding;
import com.garrora.app.seaside.util.ResUtil;

import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 特殊服务
 */
public class SpecialServiceDialog extends Dialog {

  private Context context;
  private DialogSpecialServiceBinding binding;
  /**
   * The list reference given by the caller and handed straight to the adapter. No method replaces
   * it after construction.
   */
  private List<Map<String, String>> specialService;

  public SpecialServiceDialog(Context context, int theme, List<Map<String, String>> specialService) {
    super(context, theme);
    this.context = context;
    this.specialService = specialService;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    LayoutInflater inflater = LayoutInflater.from(context);
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_special_service, null, false);
    setContentView(binding.getRoot());
    initView();
  }

  /**
   * The adapter is a local variable built once per onCreate. There is no refresh path, so the
   * entries shown are the ones passed to the constructor.
   */
  private void initView() {
    RxView.clicks(binding.ivClose).subscribe(new Action1<Void>() {
      @Override public void call(Void aVoid) {
        dismiss();
      }
    });
    binding.rvSpecialService.setLayoutManager(new LinearLayoutManager(context));
    int color = ResUtil.getColor(R.color.stroke_line);
    DividerLineDecoration decoration = new DividerLineDecoration(0, 0, 0, 1, color);
    binding.rvSpecialService.addItemDecoration(decoration);
    SpecialServiceAdapter adapter =
        new SpecialServiceAdapter(context, specialService, R.layout.item_special_service);
    binding.rvSpecialService.setAdapter(adapter);
    adapter.notifyDataSetChanged();
  }
}
