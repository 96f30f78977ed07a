/*
 * Replaces the inherited list with the host's unsubmitList when context is non-null, logs its
 * size, then calls setType(-1).
 */
package com.garrora.app.seaside.fragment.homework;

import com.garrora.app.seaside.util.LogUtil;

/**
 *  作业列表里的待做作业
 */

public class HomeworkTodoFragment extends HomeworkFragment {
    @Override
    protected void setlist() {
        LogUtil.d("set list");
        if (context != null) {
            list.clear();
            list.addAll(context.unsubmitList);
            LogUtil.d("set list" + list.size());
            setType(-1);
        }
    }
}
