/*
 * Replaces the inherited list with the host's toCorrectList when context is set, then calls
 * setType(0).
 */
package com.garrora.app.seaside.fragment.homework;

import com.garrora.app.seaside.util.LogUtil;

/**
 *  待批改作业
 */

public class HomeworkToCorrectFragment extends HomeworkFragment {

    @Override
    protected void setlist() {
        if (context != null) {
            list.clear();
            list.addAll(context.toCorrectList);
            LogUtil.d("set list" + list.size());
            setType(0);
        }
    }
}
