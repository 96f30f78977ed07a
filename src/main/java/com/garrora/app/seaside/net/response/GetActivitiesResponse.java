/*
 * Response wrapper that adds one ActivitiesBean payload to BaseResponse, held in a field named
 * activity rather than data.
 */
package com.garrora.app.seaside.net.response;

import com.garrora.app.seaside.bean.ActivitiesBean;

public class GetActivitiesResponse extends BaseResponse{
    private ActivitiesBean activity;

    public ActivitiesBean getActivity() {
        return activity;
    }

    public void setActivity(ActivitiesBean activity) {
        this.activity = activity;
    }
}
