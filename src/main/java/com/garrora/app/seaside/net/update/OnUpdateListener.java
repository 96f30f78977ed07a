package com.garrora.app.seaside.net.update;

/**
 * Description：升级回调接口
 *
 */
public interface OnUpdateListener {
    /**
     * 开始检查更新
     */
    void onStartCheck();

    /**
     * 检查更新结束
     *
     */
    void onFinishCheck(VersionInfoBean infoBean);

    /**
     * 正在下载
     */
    void onDownloading(int progress);

    /**
     * 开始下载
     */
    void onStartDownload();

    /**
     * 下载成功
     */
    void onFinshDownload();
}
