/*
 * Holds a coupon's id, coupons_id, name and price, all as strings, so price needs parsing before
 * any arithmetic. The setters let code build an instance without JSON.
 */
package com.garrora.app.seaside.bean.course;

import com.google.gson.annotations.SerializedName;

public class CouponBean {
    private String id;
    @SerializedName("coupons_id")
    private String couponsId;
    private String name;
    private String price;

    public void setId(String id) {
        this.id = id;
    }

    public String getCouponsId() {
        return couponsId;
    }

    public void setCouponsId(String couponsId) {
        this.couponsId = couponsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
