/*
 * Unwraps data.list into MessageBean items; the list is null when the reply lacks it or data
 * itself.
 */
package com.garrora.app.seaside.net.response;

import com.garrora.app.seaside.bean.MessageBean;

import java.util.List;

public class GetMsgResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<MessageBean> list;

        public List<MessageBean> getList() {
            return list;
        }
    }
}
