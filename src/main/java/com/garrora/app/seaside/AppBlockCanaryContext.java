package com.garrora.app.seaside;

import com.github.moduth.blockcanary.BlockCanaryContext;
import com.garrora.app.core.utils.AndroidNetWorkUtil;
import com.garrora.app.core.utils.AndroidSystemUtil;
import com.garrora.app.core.utils.AndroidVersionUtil;

public class AppBlockCanaryContext extends BlockCanaryContext {
    private static final String TAG = "AppBlockCanaryContext";
    /**
     * Provide application qualifier, built from version code, version name and channel.
     *
     * @return qualifier
     */
    @Override
    public String getQualifier() {
        return AndroidVersionUtil.versionCode(SeaApplication.applicationContext) + "_" + AndroidVersionUtil.versionName(SeaApplication.applicationContext) + AndroidSystemUtil.getChannel(SeaApplication.applicationContext);
    }

    /**
     * Provide user id.
     *
     * @return user id
     */
    @Override
    public String getUid() {
        return "87224330";
    }

    /**
     * Network type
     *
     * @return {@link String} like 2G, 3G, 4G, wifi, etc.
     */
    @Override
    public String getNetworkType() {
        return AndroidNetWorkUtil.getNetTypeString(SeaApplication.applicationContext);
    }

    /**
     * Config monitor duration, after this time BlockCanary will stop.
     *
     * @return monitor last duration (in hour)
     */
    @Override
    public int getConfigDuration() {
        return 9999;
    }

    /**
     * Config block threshold (in millis).
     *
     * @return threshold in mills
     */
    @Override
    public int getConfigBlockThreshold() {
        return 500;
    }

    /**
     * If need notification to notice block.
     *
     * @return true if need, else if not need.
     */
    @Override
    public boolean isNeedDisplay() {
        return false;
    }
}
