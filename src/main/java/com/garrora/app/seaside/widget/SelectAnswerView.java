/*
 * A custom RelativeLayout that shows four fixed choices, A to D, in a four-column grid and marks
 * at most one of them. Tapping a grid item only reports that choice's answer string to the
 * AnswerListener. Tapping an item's CheckBox, or calling setAnswer from outside, changes which
 * item is marked. Both update the same list the adapter shows and then refresh the whole grid.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.core.listener.RecyclerItemClickListener;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.AnswerBean;
import com.garrora.app.seaside.databinding.LayoutAnswerItemBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectAnswerView extends RelativeLayout {

    private RecyclerView recyclerView;
    private GridAdapter adapter;
    private List<AnswerBean> list;
    /**
     * Holds one listener; addSelectListener replaces any listener set before.
     */
    private AnswerListener selectListener;

    public void addSelectListener(AnswerListener selectListener){
        this.selectListener = selectListener;
    }


    /**
     * The constructor used for inflation from XML; it delegates with defStyleAttr 0.
     */
    public SelectAnswerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SelectAnswerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        initView();
    }

    private void initView() {

        // Passing true attaches the layout's content to this view, so the returned view is this
        // layout itself and findViewById searches inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_answer, this,true);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        // Four columns, so A to D fit in a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // The list must exist before the adapter is built, because the adapter is given this same
        // list.
        initList();

        adapter = new GridAdapter(getContext(), list,R.layout.layout_answer_item);

        recyclerView.setAdapter(adapter);

        // Item clicks only report the choice; the marked state changes only through the checkbox
        // handler or setAnswer.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // With no listener set, the click is ignored.
                if (selectListener != null){
                    selectListener.answer(list.get(position).getAnswer());
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        // The grid does not scroll on its own, so a scrolling parent handles all the scrolling.
        recyclerView.setNestedScrollingEnabled(false);

    }

    private void initList() {



        // Every choice starts unmarked.
        list = new ArrayList<>();

        list.add(new AnswerBean("A",false));
        list.add(new AnswerBean("B",false));
        list.add(new AnswerBean("C",false));
        list.add(new AnswerBean("D",false));


    }

    /**
     * Example: setAnswer("b") marks B and unmarks the rest; a value outside A to D, or null,
     * unmarks all four.
     */
    public void setAnswer(String answer) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAnswer().equalsIgnoreCase(answer)) {
                list.get(i).setAnswered(true);
            } else {
                list.get(i).setAnswered(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears every flag and then sets one, so at most one item is marked; the position must be in
     * the range 0 to 3.
     */
    private void setChecked(int postion){
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setAnswered(false);
        }
        list.get(postion).setAnswered(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Binds each AnswerBean to its item layout through data binding and attaches the checkbox
     * handler.
     */
    private class GridAdapter extends BaseRecyclerApdater<AnswerBean> {



        public GridAdapter(Context context, List<AnswerBean> list, int itemLayoutId) {
            super(context, list, itemLayoutId);
        }

        @Override
        public void onBindViewHolder(BaseBindingHolder holder, final int position) {
            // Reads the outer view's list, the same list that was passed to the base adapter.
            AnswerBean answerBean = list.get(position);

            LayoutAnswerItemBinding itemBinding = (LayoutAnswerItemBinding) holder.getBinding();
            itemBinding.setBean(answerBean);
            // Applies the bean at once, so a recycled holder does not show the previous item's
            // state.
            holder.getBinding().executePendingBindings();

            CheckBox checkBox = ((LayoutAnswerItemBinding) holder.getBinding()).answer;
            // The listener is replaced on every bind and captures the position of that bind;
            // setChecked refreshes the whole data set, which rebinds every item.
            checkBox.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setChecked(position);
                }
            });

        }
    }

    /**
     * 选择结果回调
     */
    public interface AnswerListener{
        /**
         * Receives the answer string of the tapped item, for example "C".
         */
        void answer(String answer);
    }

}
