// Stand-in for the Tencent X5 WebView SDK (com.tencent.smtt.sdk): the members this app calls, written from its callers.
package com.tencent.smtt.sdk;

/**
 * X5 settings over the system WebSettings. App cache and plugins are gone from the system
 * WebView, so those settings are only kept.
 */
public class WebSettings {

    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;

    private final android.webkit.WebSettings mSettings;
    private boolean mPluginsEnabled;
    private boolean mAppCacheEnabled;
    private String mAppCachePath;

    WebSettings(android.webkit.WebSettings settings) {
        mSettings = settings;
    }

    public int getCacheMode() {
        return mSettings.getCacheMode();
    }

    public void setCacheMode(int mode) {
        mSettings.setCacheMode(mode);
    }

    public String getDefaultTextEncodingName() {
        return mSettings.getDefaultTextEncodingName();
    }

    public void setDefaultTextEncodingName(String encoding) {
        mSettings.setDefaultTextEncodingName(encoding);
    }

    public boolean getJavaScriptEnabled() {
        return mSettings.getJavaScriptEnabled();
    }

    public void setJavaScriptEnabled(boolean flag) {
        mSettings.setJavaScriptEnabled(flag);
    }

    /**
     * The path and the flag below are stored but never read again in this stub, so they change
     * nothing in loading or caching, unlike the X5 SDK, which passes both to its web engine.
     */
    public void setAppCachePath(String appCachePath) {
        mAppCachePath = appCachePath;
    }

    public void setAppCacheEnabled(boolean flag) {
        mAppCacheEnabled = flag;
    }

    public boolean getDomStorageEnabled() {
        return mSettings.getDomStorageEnabled();
    }

    public void setDomStorageEnabled(boolean flag) {
        mSettings.setDomStorageEnabled(flag);
    }

    public boolean getDatabaseEnabled() {
        return mSettings.getDatabaseEnabled();
    }

    public void setDatabaseEnabled(boolean flag) {
        mSettings.setDatabaseEnabled(flag);
    }

    public boolean getAllowFileAccess() {
        return mSettings.getAllowFileAccess();
    }

    public void setAllowFileAccess(boolean allow) {
        mSettings.setAllowFileAccess(allow);
    }

    /**
     * This stub returns only the flag last given to setPluginsEnabled, false until then, and never
     * asks a web engine.
     */
    public boolean getPluginsEnabled() {
        return mPluginsEnabled;
    }

    public void setPluginsEnabled(boolean flag) {
        mPluginsEnabled = flag;
    }

    public boolean getSaveFormData() {
        return mSettings.getSaveFormData();
    }

    public void setSaveFormData(boolean save) {
        mSettings.setSaveFormData(save);
    }

    public boolean getLoadsImagesAutomatically() {
        return mSettings.getLoadsImagesAutomatically();
    }

    public void setLoadsImagesAutomatically(boolean flag) {
        mSettings.setLoadsImagesAutomatically(flag);
    }

    public boolean getUseWideViewPort() {
        return mSettings.getUseWideViewPort();
    }

    public void setUseWideViewPort(boolean use) {
        mSettings.setUseWideViewPort(use);
    }

    public boolean getLoadWithOverviewMode() {
        return mSettings.getLoadWithOverviewMode();
    }

    public void setLoadWithOverviewMode(boolean overview) {
        mSettings.setLoadWithOverviewMode(overview);
    }

    public boolean getJavaScriptCanOpenWindowsAutomatically() {
        return mSettings.getJavaScriptCanOpenWindowsAutomatically();
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
        mSettings.setJavaScriptCanOpenWindowsAutomatically(flag);
    }
}
