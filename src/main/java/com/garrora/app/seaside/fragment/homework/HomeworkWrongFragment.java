/*
 * Replaces the inherited list with the host's haswrongList when context is non-null, then calls
 * setType(1).
 */
package com.garrora.app.seaside.fragment.homework;

/**
 *  错题集Fragment
 */

public class HomeworkWrongFragment extends HomeworkFragment {

    @Override
    protected void setlist() {
        if (context != null) {
            list.clear();
            list.addAll(context.haswrongList);
            setType(1);
        }
    }

}
