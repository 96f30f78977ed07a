/*
 * Base for single-choice course option lists, holding the selected text in value and the callback
 * that subclasses call on selection. Its own bind does nothing, so subclasses draw the rows.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.mvvm.CourseInfoCallBack;

import java.util.List;

public class CourseOptionAdapter extends BaseRecyclerApdater<String> {

    protected final CourseInfoCallBack.SelectCourseItemCallBack callBack;

    protected String value;

    public CourseOptionAdapter(Context context, List<String> list, int layoutId, CourseInfoCallBack.SelectCourseItemCallBack callBack) {
        super(context, list, layoutId);
        this.callBack = callBack;
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {

    }

    /**
     * Only stores the selection; rows show it after the next rebind, such as notifyDataSetChanged.
     */
    public void setValue(String value){
        this.value = value;
    }

    public String getValue(){
        return value;
    }


}
