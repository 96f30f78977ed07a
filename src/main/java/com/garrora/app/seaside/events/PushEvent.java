/*
 * An event wrapping a PushBean, set by the constructor or by the setter. The no-argument
 * constructor leaves the bean null, and toString dereferences it, so a bean must be set before
 * toString is called.
 */
package com.garrora.app.seaside.events;

import com.garrora.app.seaside.bean.push.PushBean;

public class PushEvent {
    private PushBean pushBean;

    public PushEvent() {

    }

    public PushEvent(PushBean pushBean) {
        this.pushBean = pushBean;
    }

    public PushBean getPushBean() {
        return pushBean;
    }

    public void setPushBean(PushBean pushBean) {
        this.pushBean = pushBean;
    }

    @Override
    public String toString() {
        return "PushEvent{" +
                "pushBean=" + pushBean.toString() +
                '}';
    }
}
