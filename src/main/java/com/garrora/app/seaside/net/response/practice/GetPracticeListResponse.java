/*
 * Reads one page of practice items with the current_page number and a type_count map.
 */
package com.garrora.app.seaside.net.response.practice;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.bean.practice.PracticeItemBean;
import com.garrora.app.seaside.net.response.BaseResponse;

import java.util.List;
import java.util.Map;

public class GetPracticeListResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("current_page")
        private int currentPage;
        private List<PracticeItemBean> list;
        /**
         * Gson parses each JSON key into an Integer, so {"1":3} gives typeCount.get(1) == 3, while
         * a non-numeric key makes the whole parse throw.
         */
        @SerializedName("type_count")
        private Map<Integer, Integer> typeCount;

        public int getCurrentPage() {
            return currentPage;
        }

        public List<PracticeItemBean> getList() {
            return list;
        }

        public Map<Integer, Integer> getTypeCount() {
            return typeCount;
        }
    }
}
