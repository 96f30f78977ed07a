/*
 * Shows a two-column grade picker as a drop-down popup: the left list holds groups and the right
 * list holds the items of the selected group. Both columns come from a JSON list stored in shared
 * preferences under "sea_new_grade_list", where each element maps a group name to a list of
 * id-to-name maps. The saved "sea_grade_id" decides which group and item start selected. Tapping a
 * group refills the right list, while tapping an item saves its id and name, reports them through
 * the grade callback and closes the popup. rightDatas is the list handed to the right adapter, and
 * later code only clears and refills it, never reassigns it.
 */
package com.garrora.app.seaside.fragment.newtabs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.adapter.course.PopGradeGroupAdapter;
import com.garrora.app.seaside.adapter.course.PopGradeItemAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CoursePopWindow extends PopupWindow {

    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;
    private PopGradeGroupAdapter leftAdapter;
    private PopGradeItemAdapter rightAdapter;
    /**
     * Groups in display order, each element mapping a group name to its item list. It is
     * reassigned once in initView, before the left adapter is built, and afterwards only changed
     * in place.
     */
    private List<Map<String, List<Map<String, String>>>> leftDatas = new ArrayList<>();
    /**
     * Items of the currently selected group, each a map from grade id to grade name; cleared and
     * refilled whenever the group changes.
     */
    private List<Map<String, String>> rightDatas = new ArrayList<>();
    private View contentView;
    private TabCourseCenterFragment.GradeCallback gradeCallback;
    /**
     * Group and item positions to preselect, found by matching the saved grade id; they stay 0
     * when nothing matches.
     */
    private int leftSelect = 0;
    private int rightSelect = 0;

    /**
     * The whole view is built here, so the stored grade list is read at construction and
     * gradeCallback may already be told the list is empty before the constructor returns.
     */
    public CoursePopWindow(Context context, TabCourseCenterFragment.GradeCallback gradeCallback) {
        super(context);
        this.gradeCallback = gradeCallback;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.dialog_grade_select, null);
        // Gson yields null for a missing or empty stored value, which the check below turns into
        // an empty list.
        leftDatas = new Gson().fromJson(SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_new_grade_list"),
                new TypeToken<List<Map<String, List<Map<String, String>>>>>() {
                }.getType());
        if (leftDatas == null) {
            leftDatas = new ArrayList<>();
        } else {
            if (!leftDatas.isEmpty()) {
                // find the group and item positions of the saved grade id
                for (int i = 0; i < leftDatas.size(); i++) {
                    Map<String, List<Map<String, String>>> maps = leftDatas.get(i);
                    for (String s1 : maps.keySet()) {
                        List<Map<String, String>> list = maps.get(s1);
                        for (int j = 0; j < list.size(); j++) {
                            final Map<String, String> map = list.get(j);
                            for (String s : map.keySet()) {
                                // The comparison ignores case and the loops never stop early, so a
                                // repeated id selects its last occurrence. Example: with
                                // [{A:[{1:x},{2:y}]},{B:[{3:z}]}] and saved id "3", leftSelect
                                // becomes 1 and rightSelect 0.
                                if (s.equalsIgnoreCase(SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id"))) {
                                    leftSelect = i;
                                    rightSelect = j;
                                }
                            }
                        }
                    }
                }
            }
        }
        if (leftDatas.isEmpty()) {
            // A missing or empty list is reported with empty id and name and the flag true.
            gradeCallback.callBack("", "", true);
        }
        leftAdapter = new PopGradeGroupAdapter(context, leftDatas, R.layout.item_grade_left, new PopGradeGroupAdapter.PopCallback() {
            @Override
            public void callback(int position) {
                leftAdapter.setSelectPosition(position);
                rightDatas.clear();
                // The group's item lists are concatenated into the right list, and
                // "sea_grade_group" ends up holding the last key iterated.
                for (String s : leftDatas.get(position).keySet()) {
                    List<Map<String, String>> value = leftDatas.get(position).get(s);
                    rightDatas.addAll(value);
                    SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_grade_group", s);
                }
                // The right selection resets to the first item of the new group, but no grade id
                // is saved until an item is tapped.
                rightAdapter.setSelectPosition(0);
                rightAdapter.notifyDataSetChanged();
                leftAdapter.notifyDataSetChanged();
            }
        });

        // Loads the preselected group's items into rightDatas before the right adapter is created,
        // so that adapter starts with the matching list.
        leftAdapter.setSelectPosition(leftSelect);
        if (!leftDatas.isEmpty()) {
            for (String s : leftDatas.get(leftAdapter.getSelectPosition()).keySet()) {
                List<Map<String, String>> value = leftDatas.get(leftAdapter.getSelectPosition()).get(s);
                rightDatas.addAll(value);
                SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_grade_group", s);
            }
        }

        leftRecyclerView = (RecyclerView) contentView.findViewById(R.id.left);
        rightRecyclerView = (RecyclerView) contentView.findViewById(R.id.right);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        leftRecyclerView.setLayoutManager(layoutManager);

        // A RecyclerView needs its own layout manager, hence a second instance for the right list.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rightRecyclerView.setLayoutManager(layoutManager);

        // The item adapter reuses the group adapter's callback type and the left item layout.
        rightAdapter = new PopGradeItemAdapter(context, rightDatas, R.layout.item_grade_left, new PopGradeGroupAdapter.PopCallback() {
            @Override
            public void callback(int position) {
                rightAdapter.setSelectPosition(position);
                // Each entry of the tapped item is saved (key as grade id, value as name) and
                // passed to the callback, so a one-entry item produces exactly one callback before
                // the popup closes.
                for (String s : rightDatas.get(position).keySet()) {
                    final String value = rightDatas.get(position).get(s);
                    SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_grade_id", s);
                    SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_grade_name", value);
                    if (gradeCallback != null) {
                        gradeCallback.callBack(s, value, false);
                    }
                }
                dismiss();
            }
        });
        rightAdapter.setSelectPosition(rightSelect);
        leftRecyclerView.setAdapter(leftAdapter);
        rightRecyclerView.setAdapter(rightAdapter);

        this.setContentView(contentView);
        // Full screen width and a fixed height of 265 dp converted to pixels.
        this.setWidth(AndroidScreenUtil.getScreenMetrics(context).x);
        this.setHeight(AndroidScreenUtil.dip2px(context, 265));
        this.setFocusable(true);
        // Being focusable and outside-touchable lets a touch outside the popup close it.
        this.setOutsideTouchable(true);
        this.update();

        // Colour 0 is fully transparent, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }


    /**
     * Replaces the groups with datas and rebuilds the right list from the group holding the saved
     * grade id. With no match the right list stays empty and both adapters keep their previous
     * selections; with several matches the items of each matching group are appended in turn.
     */
    public void setDatas(List<Map<String, List<Map<String, String>>>> datas) {
        leftDatas.clear();
        leftDatas.addAll(datas);
        rightDatas.clear();
        for (int i = 0; i < datas.size(); i++) {
            final Map<String, List<Map<String, String>>> maps = datas.get(i);
            for (String s1 : maps.keySet()) {
                final List<Map<String, String>> list = maps.get(s1);
                for (int j = 0; j < list.size(); j++) {
                    final Map<String, String> map = list.get(j);
                    for (String s : map.keySet()) {
                        if (s.equalsIgnoreCase(SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id"))) {
                            leftAdapter.setSelectPosition(i);
                            for (String s2 : leftDatas.get(i).keySet()) {
                                List<Map<String, String>> value = leftDatas.get(i).get(s2);
                                rightDatas.addAll(value);
                                SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_grade_group", s2);
                            }
                            rightAdapter.setSelectPosition(j);
                        }
                    }
                }
            }
        }

        // Both adapters are notified only after all lists and selections are final.
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }

    public void showPopupWindow(View view) {
        if (!this.isShowing()) {

            // Selections are recomputed on every opening, so a grade saved elsewhere since the
            // last show is picked up.
            leftDatas.clear();
            rightDatas.clear();
            leftSelect = 0;
            rightSelect = 0;
            // Rereads the stored list each time, so data written after construction appears
            // without rebuilding the popup.
            final List<Map<String, List<Map<String, String>>>> ll = new Gson().fromJson(SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_new_grade_list"),
                    new TypeToken<List<Map<String, List<Map<String, String>>>>>() {
                    }.getType());
            if (ll != null && !ll.isEmpty())
                leftDatas.addAll(ll);
            if (!leftDatas.isEmpty()) {
                for (int i = 0; i < leftDatas.size(); i++) {
                    final Map<String, List<Map<String, String>>> maps = leftDatas.get(i);
                    for (String s1 : maps.keySet()) {
                        final List<Map<String, String>> list = maps.get(s1);
                        for (int j = 0; j < list.size(); j++) {
                            final Map<String, String> map = list.get(j);
                            for (String s : map.keySet()) {
                                if (s.equalsIgnoreCase(SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id"))) {
                                    leftSelect = i;
                                    rightSelect = j;
                                }
                            }
                        }
                    }
                }
            }


            // Without a match, the first group and its first item are selected.
            leftAdapter.setSelectPosition(leftSelect);
            rightAdapter.setSelectPosition(rightSelect);
            if (!leftDatas.isEmpty()) {
                // Loads the selected group's items and records its name, the same steps initView
                // performs.
                for (String s : leftDatas.get(leftAdapter.getSelectPosition()).keySet()) {
                    List<Map<String, String>> value = leftDatas.get(leftAdapter.getSelectPosition()).get(s);
                    rightDatas.addAll(value);
                    SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_grade_group", s);
                }
            }
            if (leftDatas.isEmpty()) {
                // Empty data is reported again, yet the popup still opens below with empty lists.
                gradeCallback.callBack("", "", true);
            }
            leftAdapter.notifyDataSetChanged();
            rightAdapter.notifyDataSetChanged();

            showAsDropDown(view);
        } else {
            // A call while the popup is showing closes it, so the same call toggles the popup open
            // and shut.
            dismiss();
        }
    }
}
