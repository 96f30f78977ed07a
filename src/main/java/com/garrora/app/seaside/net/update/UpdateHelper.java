/*
 * Runs an update check on a background thread and compares the returned version code with the
 * installed one. When the server's is newer it shows a dialog whose accept button starts a second
 * background task that streams the apk to disk and can open the installer. Settings flow from the
 * Builder into final fields, so check() can be called again for a fresh run. The last fetched
 * VersionInfoBean is cached as JSON in shared preferences.
 */
package com.garrora.app.seaside.net.update;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import com.google.gson.Gson;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.constant.Constant;
import com.garrora.app.seaside.util.AppUpdateUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.widget.DownloadProgressDialog;
import com.garrora.app.seaside.widget.VersionDialog;
import com.garrora.app.seaside.widget.bean.DialogBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Checks checkUrl for a newer version, offers it in a VersionDialog and downloads the apk with a
 * DownloadProgressDialog. Automatic checks (hintNewVersion false) prompt at most twice a day,
 * a forced update always; a manual check also reports "already newest".
 */
public class UpdateHelper {

    /**
     * Hooks into the check task: onPreExecute and onPostExecute run on the main thread,
     * doInBackground on the worker thread before the network call; none of them receives the
     * result.
     */
    public interface UpdateCallBack {
        void onPreExecute();

        void doInBackground();

        void onPostExecute();
    }

    private final Activity activity;
    private final String checkUrl;
    private final boolean autoInstall;
    private final boolean hintNewVersion;
    private final UpdateCallBack callBack;

    /**
     * Copies the builder's values, so later builder calls do not affect this instance.
     */
    private UpdateHelper(Builder builder) {
        activity = builder.activity;
        checkUrl = builder.checkUrl;
        autoInstall = builder.autoInstall;
        hintNewVersion = builder.hintNewVersion;
        callBack = builder.callBack;
    }

    /**
     * Each call builds and executes a new AsyncTask, which Android requires to happen on the main
     * thread.
     */
    public void check() {
        new AsyncTask<Void, Void, VersionInfoBean>() {
            // Set only when fetching or parsing throws, so onPostExecute can tell a failed check
            // from a reply with nothing to offer.
            private boolean failed;

            @Override
            protected void onPreExecute() {
                if (callBack != null) {
                    callBack.onPreExecute();
                }
            }

            @Override
            protected VersionInfoBean doInBackground(Void... params) {
                if (callBack != null) {
                    callBack.doInBackground();
                }
                try {
                    // Blocking GET, then parse; getUpdateInfo yields null for a non-zero errcode,
                    // so an error reply is not counted as a failure.
                    VersionInfoBean info = UpdateHandler.getUpdateInfo(UpdateRequest.get(checkUrl));
                    // Caches the result even when it is null, in which case Gson writes the text
                    // null over any earlier cached version.
                    SharedPreferenceUtil.putString(SeaApplication.applicationContext, Constant.getVersionInfoConstant(), new Gson().toJson(info));
                    return info;
                } catch (Exception e) {
                    e.printStackTrace();
                    failed = true;
                    return null;
                }
            }

            @Override
            protected void onPostExecute(VersionInfoBean info) {
                if (callBack != null) {
                    callBack.onPostExecute();
                }
                // Skips every dialog and toast once the activity is closing; the callback has
                // already been told the task ended.
                if (activity.isFinishing()) {
                    return;
                }
                PackageInfo packageInfo = AppUpdateUtil.getPackageInfo();
                // Offers an update only when the server code is strictly higher: server 12 over
                // installed 11 proceeds, while 11 over 11 falls to the else branch, as do a null
                // info and missing package info.
                if (info != null && packageInfo != null && info.getVersionCode() > packageInfo.versionCode) {
                    boolean force = info.getForceUpdate() == VersionInfoBean.FORCE_UPDATE;
                    // A manual check or a forced update always shows the dialog; an automatic one
                    // shows it only when UpdateUtil.checkTimesLimit passes and otherwise ends with
                    // no toast.
                    if (hintNewVersion || force || UpdateUtil.checkTimesLimit()) {
                        // Only automatic prompts call setShowTimes; manual checks leave that
                        // record untouched.
                        if (!hintNewVersion) {
                            UpdateUtil.setShowTimes();
                        }
                        showVersionDialog(info, force);
                    }
                } else if (hintNewVersion) {
                    // Only a manual check reports here: the first message when an exception set
                    // failed, the second for an error errcode, no newer version or missing package
                    // info.
                    ToastUtil.showToastLong(activity, failed ? "检查更新失败" : "已是最新版本");
                }
            }
        }.execute();
    }

    /**
     * Passes !force to both setShowRefuse and setCancelable, so a forced update turns off the
     * refuse option and cancelling alike.
     */
    private void showVersionDialog(final VersionInfoBean info, boolean force) {
        final VersionDialog dialog = new VersionDialog(activity);
        dialog.setDialogBean(new DialogBean("发现新版本 " + info.getVersionName(), info.getChangeLog(), "立即更新", "以后再说"));
        dialog.setShowRefuse(!force);
        dialog.setAcceptListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Dismisses first, so the version dialog is gone before the progress dialog
                // appears.
                download(info.getApkUrl());
            }
        });
        dialog.setRefuseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.setCancelable(!force);
    }

    /**
     * Streams apkUrl to a fixed file on a worker thread, showing percent progress, then opens the
     * installer if autoInstall is set.
     */
    private void download(final String apkUrl) {
        final DownloadProgressDialog progressDialog = new DownloadProgressDialog(activity);
        new AsyncTask<Void, Integer, File>() {
            @Override
            protected void onPreExecute() {
                progressDialog.show();
            }

            @Override
            protected File doInBackground(Void... params) {
                // Every download writes the same path, and FileOutputStream truncates it, so a new
                // download replaces the previous apk.
                File file = new File(Constant.APK_PATH + ".apk");
                file.getParentFile().mkdirs();
                try {
                    ResponseBody body = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute().body();
                    // contentLength is -1 when the server sends no length; the total > 0 check
                    // then skips progress updates.
                    long total = body.contentLength();
                    // Try-with-resources closes both streams even when a read or write throws.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            if (total > 0) {
                                // Multiplying as long avoids int overflow: 2,000,000 of 4,000,000
                                // bytes gives 200,000,000 / 4,000,000 = 50.
                                publishProgress((int) (done * 100 / total));
                            }
                        }
                    }
                    return file;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any network or disk error returns null, which onPostExecute turns into its
                    // toast.
                    return null;
                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                progressDialog.setProgress(values[0]);
            }

            @Override
            protected void onPostExecute(File file) {
                // Dismissed before the outcome is handled, whether or not a file arrived.
                progressDialog.dismiss();
                if (file == null) {
                    ToastUtil.showToastLong(activity, "下载失败");
                } else if (autoInstall) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            }
        }.execute();
    }

    /**
     * Defaults are no checkUrl, no callback and both flags false, so an unconfigured helper takes
     * the automatic path and never installs.
     */
    public static class Builder {
        private final Activity activity;
        private String checkUrl;
        private boolean autoInstall;
        private boolean hintNewVersion;
        private UpdateCallBack callBack;

        /**
         * The activity is the only required value; it hosts every dialog and toast and is checked
         * with isFinishing.
         */
        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder checkUrl(String checkUrl) {
            this.checkUrl = checkUrl;
            return this;
        }

        public Builder isAutoInstall(boolean autoInstall) {
            this.autoInstall = autoInstall;
            return this;
        }

        /**
         * true marks a user-started check: it bypasses the limit check and shows a toast when
         * there is nothing to offer.
         */
        public Builder isHintNewVersion(boolean hintNewVersion) {
            this.hintNewVersion = hintNewVersion;
            return this;
        }

        /**
         * Only one callback is kept; a second call replaces the first.
         */
        public Builder addCallback(UpdateCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public UpdateHelper build() {
            return new UpdateHelper(this);
        }
    }
}
