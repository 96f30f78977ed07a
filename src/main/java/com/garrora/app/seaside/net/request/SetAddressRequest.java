/*
 * Holds one delivery address as province and city names with their ids, a receiver, a mobile
 * number and an address detail, plus an enroll id, all as strings.
 */
package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class SetAddressRequest extends BaseRequest {
    /**
     * Names and ids travel side by side, and nothing here checks that a province name matches its
     * id.
     */
    private String province;
    /**
     * Gson reads and writes this under province_id; without the annotation the key would be
     * provinceId.
     */
    @SerializedName("province_id")
    private String provinceId;
    private String city;
    @SerializedName("city_id")
    private String cityId;
    private String receiver;
    private String mobile;
    /**
     * Sent as address_detail, the free-text part of the address below the city.
     */
    @SerializedName("address_detail")
    private String addressDetail;
    /**
     * enroll_id links the address to an enrollment; like every field here it stays null if its
     * setter is skipped.
     */
    @SerializedName("enroll_id")
    private String enrollId;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getEnrollId() {
        return enrollId;
    }

    public void setEnrollId(String enrollId) {
        this.enrollId = enrollId;
    }
}
