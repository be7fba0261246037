/*
 * Holds the title, activity, source URL and result callback of one download while a permission
 * request is pending. When permissions are granted, it passes them along with the granted list to
 * Mp3Downloader.Companion.forwardDownload. A denial falls through to the PermissionListener
 * default.
 */
package app.download.mp3;

import android.app.Activity;

import permission.PermissionListener;

import tai.raise.children.util.ResultCallback;

import java.util.List;

public final class Mp3DownloadCallback implements PermissionListener {
    public final String title;
    public final Activity activity;
    public final String sourceUrl;
    public final ResultCallback listener;

    public Mp3DownloadCallback(String title, Activity activity, String sourceUrl, ResultCallback listener) {
        this.title = title;
        this.activity = activity;
        this.sourceUrl = sourceUrl;
        this.listener = listener;
    }

    @Override
    public final void onGranted(List permissions, boolean isAll) {
        Mp3Downloader.Companion.forwardDownload(title, activity, sourceUrl, listener, permissions, isAll);
    }

    @Override
    public void onDenied(List permissions, boolean quick) {
        PermissionListener.super.onDenied(permissions, quick);
    }
}
