/*
 * Reads a list of PracticeReportBean and an unread value from the data object.
 */
package com.garrora.app.seaside.net.response.practice;

import com.garrora.app.seaside.bean.practice.PracticeReportBean;
import com.garrora.app.seaside.net.response.BaseResponse;

import java.util.List;

public class PracticeReportResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<PracticeReportBean> list;
        /**
         * unread is an int sibling of list, 0 when absent.
         */
        private int unread;

        public List<PracticeReportBean> getList() {
            return list;
        }

        public int getUnread() {
            return unread;
        }
    }
}
