/*
 * Fills the shared list with the host activity's finished homework and switches the adapter to
 * type 2.
 */
package com.garrora.app.seaside.fragment.homework;

import com.garrora.app.seaside.util.LogUtil;

public class HomeworkFinishedFragment extends HomeworkFragment {

    @Override
    protected void setlist() {
        if(context!=null){
            list.clear();
            list.addAll(context.finishedList);
            LogUtil.d("set list"+list.size());
            setType(2);
        }
    }
}
