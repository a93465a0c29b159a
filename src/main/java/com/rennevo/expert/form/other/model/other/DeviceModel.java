/*
 * Gson target for the check_version reply, using field names as the JSON keys; for example, a body
 * with force_version 1 makes getForceVersion return 1. Keys missing from the reply leave the
 * strings null and force_version 0.
 */
package com.rennevo.expert.form.other.model.other;

public class DeviceModel {
    private String token;
    private int force_version;
    private String url_site;
    private String url_google;
    private String url_apple;

    public String getToken() {
        return token;
    }

    public int getForceVersion() {
        return force_version;
    }

    public void setForceVersion(int force_version) {
        this.force_version = force_version;
    }

    public String getUrlSite() {
        return url_site;
    }

    public void setUrlSite(String url_site) {
        this.url_site = url_site;
    }

    public String getUrlGoogle() {
        return url_google;
    }

    public void setUrlGoogle(String url_google) {
        this.url_google = url_google;
    }

    public String getUrlApple() {
        return url_apple;
    }

    public void setUrlApple(String url_apple) {
        this.url_apple = url_apple;
    }
}
