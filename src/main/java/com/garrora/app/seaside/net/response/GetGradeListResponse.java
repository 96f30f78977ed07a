/*
 * Keeps grades untyped: a list of objects whose keys map to lists of string maps, e.g.
 * [{"k":[{"a":"b"}]}] gives grades.get(0).get("k").get(0).get("a") equal to "b".
 */
package com.garrora.app.seaside.net.response;

import java.util.List;
import java.util.Map;

public class GetGradeListResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Map<String, List<Map<String, String>>>> grades;

        public List<Map<String, List<Map<String, String>>>> getGrades() {
            return grades;
        }
    }
}
