/*
 * Pages through messages by page and limit, both 0 until set.
 */
package com.garrora.app.seaside.net.request;

public class GetMsgRequest extends BaseRequest {
    private int page;
    private int limit;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
