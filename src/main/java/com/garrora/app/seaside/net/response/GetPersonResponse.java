/*
 * Response wrapper holding one PersonBean in data, which is null until set.
 */
package com.garrora.app.seaside.net.response;

import com.garrora.app.seaside.bean.PersonBean;

public class GetPersonResponse extends BaseResponse {
    private PersonBean data;

    public PersonBean getData() {
        return data;
    }

    public void setData(PersonBean data) {
        this.data = data;
    }
}
