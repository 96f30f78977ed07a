/*
 * Reads data as an object holding a list of HomeworkIndexBean and a type_count map.
 */
package com.garrora.app.seaside.net.response;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.bean.homework.HomeworkIndexBean;

import java.util.List;
import java.util.Map;

public class GetHomeworkListResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<HomeworkIndexBean> list;
        /**
         * type_count keeps its JSON object keys as strings, each mapped to an Integer value; a
         * missing key leaves the map null, not empty.
         */
        @SerializedName("type_count")
        private Map<String, Integer> typeCount;

        public List<HomeworkIndexBean> getList() {
            return list;
        }

        public Map<String, Integer> getTypeCount() {
            return typeCount;
        }
    }
}
