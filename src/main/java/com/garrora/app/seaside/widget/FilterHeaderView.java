/*
 * Shows six horizontally scrolling rows of course filter options, each a RecyclerView with its own
 * FilterItemSelectAdapter over a list field that this view owns. initView wires all six rows once
 * during construction, giving each adapter a different CourseFilterActivity constant and the
 * shared callback. setPannel then refills the six lists from a FilterPannelBean, refreshes the
 * adapters and scrolls each row to its selected item. The rows fed by the lat, textbook and
 * package lists are hidden when empty. The last bean passed in is kept for getPannelBean.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.course.CourseFilterActivity;
import com.garrora.app.seaside.adapter.course.FilterItemSelectAdapter;
import com.garrora.app.seaside.bean.course.FilterItemBean;
import com.garrora.app.seaside.bean.course.FilterPannelBean;
import com.garrora.app.seaside.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Can be inflated from a layout file or built in code with a callback; either way all rows are
 * created in the constructor.
 */
public class FilterHeaderView extends LinearLayout {

    private RecyclerView gradeRecyclerView;
    private FilterItemSelectAdapter gradeAdapter;
    private List<FilterItemBean> gradeList = new ArrayList<>();

    private RecyclerView classRecyclerView;
    private FilterItemSelectAdapter classAdapter;
    private List<FilterItemBean> classList = new ArrayList<>();

    private RecyclerView typeRecyclerView;
    private FilterItemSelectAdapter typeAdapter;
    private List<FilterItemBean> typeList = new ArrayList<>();

    private RecyclerView targetRecyclerView;
    private FilterItemSelectAdapter targAdapter;
    private List<FilterItemBean> targList = new ArrayList<>();

    private RecyclerView bookRecyclerView;
    private FilterItemSelectAdapter bookAdapter;
    private List<FilterItemBean> bookList = new ArrayList<>();

    private RecyclerView practseRecyclerView;
    private FilterItemSelectAdapter pracAdapter;
    private List<FilterItemBean> pracList = new ArrayList<>();
    /**
     * Last value passed to setPannel; null until the first call.
     */
    private Bean pannelBean;
    /**
     * Each adapter receives this at construction, so it has to be assigned before initView runs.
     */
    private CourseFilterActivity.FilterCallBack callBack;

    /**
     * Layout-file constructor: no callback is supplied on this path, so the adapters are built
     * with a null callback.
     */
    public FilterHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Stores the callback before initView because every adapter takes it in its constructor.
     */
    public FilterHeaderView(Context context, CourseFilterActivity.FilterCallBack callBack) {
        super(context);
        this.callBack = callBack;
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot makes this view the parent and returns it, so
        // view.findViewById and plain findViewById below search the same tree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_filter_header, this);
        // Each row gets its own LinearLayoutManager because a layout manager can be attached to
        // only one RecyclerView at a time.
        LinearLayoutManager horizonalManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // The six adapters share the item layout but differ in the CourseFilterActivity constant:
        // GRADE, SUBJECT, LABEL, BANXING, BOOK and EXCISE, in row order.
        gradeAdapter = new FilterItemSelectAdapter(getContext(), gradeList, R.layout.item_course_filter_select, CourseFilterActivity.GRADE, callBack);
        gradeRecyclerView = (RecyclerView) view.findViewById(R.id.gradeRecyclerView);
        gradeRecyclerView.setLayoutManager(horizonalManager);
        gradeRecyclerView.setAdapter(gradeAdapter);

        LinearLayoutManager classHorizonalManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        classAdapter = new FilterItemSelectAdapter(getContext(), classList, R.layout.item_course_filter_select, CourseFilterActivity.SUBJECT, callBack);
        classRecyclerView = (RecyclerView) findViewById(R.id.classRecyclerView);
        classRecyclerView.setLayoutManager(classHorizonalManager);
        classRecyclerView.setAdapter(classAdapter);

        LinearLayoutManager typeHorizonalManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        typeAdapter = new FilterItemSelectAdapter(getContext(), typeList, R.layout.item_course_filter_select, CourseFilterActivity.LABEL, callBack);
        typeRecyclerView = (RecyclerView) findViewById(R.id.typeRecyclerView);
        typeRecyclerView.setLayoutManager(typeHorizonalManager);
        typeRecyclerView.setAdapter(typeAdapter);

        LinearLayoutManager targetHorizonalManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        targAdapter = new FilterItemSelectAdapter(getContext(), targList, R.layout.item_course_filter_select, CourseFilterActivity.BANXING, callBack);
        targetRecyclerView = (RecyclerView) findViewById(R.id.targetRecyclerView);
        targetRecyclerView.setLayoutManager(targetHorizonalManager);
        targetRecyclerView.setAdapter(targAdapter);

        LinearLayoutManager bookHorizonalManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        bookAdapter = new FilterItemSelectAdapter(getContext(), bookList, R.layout.item_course_filter_select, CourseFilterActivity.BOOK, callBack);
        bookRecyclerView = (RecyclerView) findViewById(R.id.bookRecyclerView);
        bookRecyclerView.setLayoutManager(bookHorizonalManager);
        bookRecyclerView.setAdapter(bookAdapter);

        LinearLayoutManager practseHorizonalManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        pracAdapter = new FilterItemSelectAdapter(getContext(), pracList, R.layout.item_course_filter_select, CourseFilterActivity.EXCISE, callBack);
        practseRecyclerView = (RecyclerView) findViewById(R.id.practseRecyclerView);
        practseRecyclerView.setLayoutManager(practseHorizonalManager);
        practseRecyclerView.setAdapter(pracAdapter);

    }

    private void initData() {
        for (int i = 0; i < 10; i++) {
            gradeList.add(new FilterItemBean(i + "年级"));
            classList.add(new FilterItemBean(i + "学科"));
            typeList.add(new FilterItemBean(i + "春暑"));
            targList.add(new FilterItemBean(i + "尖子班"));
            bookList.add(new FilterItemBean(i + "人教版"));
            pracList.add(new FilterItemBean(i + "每日一练"));
        }
    }


    /**
     * Requires pannel and its inner FilterPannelBean to be non-null, otherwise the first getPannel
     * call throws NullPointerException. The grade, subject and label rows stay visible even when
     * their list is empty.
     */
    public void setPannel(Bean pannel) {
        this.pannelBean = pannel;
        LogUtil.d(" .......... setPannel......");
        // Cleared and refilled rather than reassigned, so the list instance handed to the adapter
        // in initView remains the one being filled.
        gradeList.clear();
        gradeList.addAll(pannel.getPannel().getGradeList());
        gradeAdapter.notifyDataSetChanged();
        // Scrolls once per selected item, so the last one wins: with items 2 and 5 selected the
        // row ends at position 5; with none selected the scroll position is left unchanged.
        for (int i = 0; i < gradeList.size(); i++) {
            if (gradeList.get(i).getSelect() == FilterItemBean.SELECTED)
                gradeRecyclerView.scrollToPosition(i);
        }

        classList.clear();
        classList.addAll(pannel.getPannel().getSubjectList());
        classAdapter.notifyDataSetChanged();
        for (int i = 0; i < classList.size(); i++) {
            if (classList.get(i).getSelect() == FilterItemBean.SELECTED)
                classRecyclerView.scrollToPosition(i);
        }
        typeList.clear();
        typeList.addAll(pannel.getPannel().getLabelList());
        typeAdapter.notifyDataSetChanged();
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).getSelect() == FilterItemBean.SELECTED)
                typeRecyclerView.scrollToPosition(i);
        }

        targList.clear();
        targList.addAll(pannel.getPannel().getLatList());

        // GONE removes the row from layout, so the header shrinks instead of showing a blank
        // strip.
        if (targList.isEmpty()) {
            targetRecyclerView.setVisibility(GONE);
        } else {
            // Set visible explicitly because an earlier call may have hidden this row.
            targetRecyclerView.setVisibility(VISIBLE);
            targAdapter.notifyDataSetChanged();
            for (int i = 0; i < targList.size(); i++) {
                if (targList.get(i).getSelect() == FilterItemBean.SELECTED)
                    targetRecyclerView.scrollToPosition(i);
            }
        }

        bookList.clear();
        bookList.addAll(pannel.getPannel().getTextBookList());

        if (bookList.isEmpty()) {
            bookRecyclerView.setVisibility(GONE);
        } else {
            bookRecyclerView.setVisibility(VISIBLE);
            bookAdapter.notifyDataSetChanged();
            for (int i = 0; i < bookList.size(); i++) {
                if (bookList.get(i).getSelect() == FilterItemBean.SELECTED)
                    bookRecyclerView.scrollToPosition(i);
            }
        }


        pracList.clear();
        pracList.addAll(pannel.getPannel().getPackageList());
        if (pracList.isEmpty()) {
            practseRecyclerView.setVisibility(GONE);
        } else {
            practseRecyclerView.setVisibility(VISIBLE);
            pracAdapter.notifyDataSetChanged();
            for (int i = 0; i < pracList.size(); i++) {
                if (pracList.get(i).getSelect() == FilterItemBean.SELECTED)
                    practseRecyclerView.scrollToPosition(i);
            }
        }
        // Requests a redraw of the root container after the visibility changes above.
        findViewById(R.id.rootView).invalidate();
    }


    /**
     * Null until setPannel has been called.
     */
    public Bean getPannelBean() {
        return pannelBean;
    }

    /**
     * Wrapper carrying the FilterPannelBean that setPannel reads all six lists from.
     */
    public static class Bean {
        private FilterPannelBean pannel;

        public FilterPannelBean getPannel() {
            return pannel;
        }

        public void setPannel(FilterPannelBean pannel) {
            this.pannel = pannel;
        }
    }

}
