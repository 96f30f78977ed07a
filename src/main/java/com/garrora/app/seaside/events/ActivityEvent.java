/*
 * An event carrying one ActivitiesBean. The bean is fixed at construction, and the getter returns
 * the same reference.
 */
package com.garrora.app.seaside.events;

import com.garrora.app.seaside.bean.ActivitiesBean;

public class ActivityEvent {

    private final ActivitiesBean activitiesBean;

    public ActivityEvent(ActivitiesBean activitiesBean) {
        this.activitiesBean = activitiesBean;
    }

    public ActivitiesBean getActivitiesBean() {
        return activitiesBean;
    }
}
