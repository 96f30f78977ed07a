/*
 * A tree node with an id, a name and a sub list of the same type, giving nested levels.
 */
package com.garrora.app.seaside.bean.course;

import java.util.List;

public class AddressBean {
    private int id;
    private String name;
    private List<AddressBean> sub;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<AddressBean> getSub() {
        return sub;
    }
}
