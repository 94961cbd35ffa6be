// Stand-in for UpdateAppUtils (com.vector.update_app): the members this app calls, written from its callers.
package com.vector.update_app;

/**
 * What parseJson makes of the server's answer; update "Yes" means a new version exists.
 */
public class UpdateAppBean {

    private String update;
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;
    private boolean constraint;

    public boolean isUpdate() {
        return "Yes".equals(update);
    }

    public UpdateAppBean setUpdate(String update) {
        this.update = update;
        return this;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public UpdateAppBean setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public boolean getConstraint() {
        return constraint;
    }

    // void, so Kotlin sees the property constraint
    public void setConstraint(boolean constraint) {
        this.constraint = constraint;
    }
}
