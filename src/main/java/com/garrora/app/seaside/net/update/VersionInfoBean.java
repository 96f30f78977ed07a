/*
 * Holds one release's update details, filled from JSON through Gson's SerializedName keys and
 * shown in layouts through Bindable getters. A forceUpdate equal to FORCE_UPDATE (1) marks a
 * forced upgrade, and 0 marks an optional one, as the field notes say.
 */
package com.garrora.app.seaside.net.update;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

/**
 * 版本更新信息
 */
public class VersionInfoBean extends BaseObservable {

	//apk_url	String	更新下载地址
	//tips	string	更新提示语
	//change_log	string	更新日志
	//force_update	int	0=> 不强制, 1=>强制升级

	public static final int FORCE_UPDATE = 1;

	/**
	 * This field has no SerializedName, so Gson reads the JSON key appName as written, and the
	 * same holds for size, ctime and utime below.
	 */
	private String appName;
	@SerializedName("package_name")
	private String packageName;
	/**
	 * Fields missing from the JSON keep Java defaults: 0 for versionCode and forceUpdate, and null
	 * for the strings.
	 */
	@SerializedName("version_code")
	private int versionCode;
	@SerializedName("version_name")
	private String versionName;
	@SerializedName("apk_url")
	private String apkUrl;
	@SerializedName("tips")
	private String updateTips;
	@SerializedName("change_log")
	private String changeLog;
	@SerializedName("force_update")
	private int forceUpdate;
	private long size;
	/**
	 * ctime and utime are kept as raw strings, and no date parsing happens here.
	 */
	private String ctime;
	private String utime;


    /**
     * Each Bindable getter gives a generated BR id that layout expressions can use, but the
     * setters here never call notifyPropertyChanged, so bound views are not told about later
     * changes.
     */
    @Bindable
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    @Bindable
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

	@Bindable
	public int getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

    @Bindable
    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Bindable
    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    @Bindable
    public String getUpdateTips() {
        return updateTips;
    }

    public void setUpdateTips(String updateTips) {
        this.updateTips = updateTips;
    }

    @Bindable
    public String getChangeLog() {
        return changeLog;
    }

    public void setChangeLog(String changeLog) {
        this.changeLog = changeLog;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    @Bindable
    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    @Bindable
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }
}
