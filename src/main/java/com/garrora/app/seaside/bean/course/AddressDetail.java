/*
 * Holds a receiver, a mobile number, a province and a city with their ids, and a free-text detail
 * line. Callers fill it through setters after the public no-argument constructor, and it is
 * parcelled to pass between Android components. The Parcel constructor reads the seven strings in
 * exactly the order writeToParcel writes them: receiver, mobile, province, provinceId, city,
 * cityId, addressDetail.
 */
package com.garrora.app.seaside.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Delivery address for course materials; the keys match the setDeliveryAddress form.
 */
public class AddressDetail implements Parcelable {
    private String receiver;
    private String mobile;
    private String province;
    @SerializedName("province_id")
    private String provinceId;
    private String city;
    @SerializedName("city_id")
    private String cityId;
    @SerializedName("address_detail")
    private String addressDetail;

    /**
     * Starts with every field null; callers fill it through the setters.
     */
    public AddressDetail() {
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

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.receiver);
        dest.writeString(this.mobile);
        dest.writeString(this.province);
        dest.writeString(this.provinceId);
        dest.writeString(this.city);
        dest.writeString(this.cityId);
        dest.writeString(this.addressDetail);
    }

    /**
     * Null strings round-trip as null, because Parcel.readString returns null for a written null.
     */
    protected AddressDetail(Parcel in) {
        this.receiver = in.readString();
        this.mobile = in.readString();
        this.province = in.readString();
        this.provinceId = in.readString();
        this.city = in.readString();
        this.cityId = in.readString();
        this.addressDetail = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild instances.
     */
    public static final Parcelable.Creator<AddressDetail> CREATOR = new Parcelable.Creator<AddressDetail>() {
        @Override
        public AddressDetail createFromParcel(Parcel source) {
            return new AddressDetail(source);
        }

        @Override
        public AddressDetail[] newArray(int size) {
            return new AddressDetail[size];
        }
    };
}
