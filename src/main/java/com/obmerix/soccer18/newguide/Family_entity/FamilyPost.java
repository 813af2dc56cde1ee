/*
 * Gson-mapped record of one content post: title, HTML body, media URL, image, content type, date
 * string and owning-app details. As in the JSON it maps, each named field has a numbered twin
 * filled from keys "0" to "11". The adapter shows the title, body and date in a row; on a tap it
 * picks the detail screen from jenis_content and passes most other fields as Intent extras. The
 * seven-argument constructor fills only the fields used for display and opening.
 */
package com.obmerix.soccer18.newguide.Family_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FamilyPost {

    /**
     * Passed to detail screens as the "id" extra. It stays null for posts built with the
     * constructor.
     */
    @Expose
    @SerializedName("id_apk_content")
    private String idApkContent;
    @Expose
    @SerializedName("0")
    private String _0;
    @Expose
    @SerializedName("id_apk")
    private String idApk;
    @Expose
    @SerializedName("1")
    private String _1;
    /**
     * Shown as the row title and sent as the "title" extra.
     */
    @Expose
    @SerializedName("judul_content_apk")
    private String judulContentApk;
    @Expose
    @SerializedName("2")
    private String _2;
    /**
     * Holds markup: the adapter renders it with Html.fromHtml in the row and passes the raw string
     * as the "sinopsis" extra.
     */
    @Expose
    @SerializedName("content_apk")
    private String contentApk;
    @Expose
    @SerializedName("3")
    private String _3;
    /**
     * Sent as the "url_mp3_mp4" extra for every content type, not only the media ones.
     */
    @Expose
    @SerializedName("url_mp3_mp4")
    private String urlMp3Mp4;
    @Expose
    @SerializedName("4")
    private String _4;
    /**
     * Used for the row thumbnail and sent as the "poster_path" extra.
     */
    @Expose
    @SerializedName("img_apk")
    private String imgApk;
    @Expose
    @SerializedName("5")
    private String _5;
    /**
     * Chooses the detail screen with "guide", "pdf", "mp4" or "mp3". Any other value makes a tap
     * on the row do nothing, and null throws when the adapter switches on it.
     */
    @Expose
    @SerializedName("jenis_content")
    private String jenisContent;
    @Expose
    @SerializedName("6")
    private String _6;
    /**
     * Kept as text, shown unchanged in the row's date view and sent under the "year" extra.
     */
    @Expose
    @SerializedName("sysdate")
    private String sysdate;
    @Expose
    @SerializedName("7")
    private String _7;
    /**
     * Sent under the "release" extra; null for posts built with the constructor.
     */
    @Expose
    @SerializedName("package_name_apk")
    private String packageNameApk;
    @Expose
    @SerializedName("8")
    private String _8;
    @Expose
    @SerializedName("app_name")
    private String appName;
    @Expose
    @SerializedName("9")
    private String _9;
    @Expose
    @SerializedName("id_user")
    private String idUser;
    @Expose
    @SerializedName("10")
    private String _10;
    /**
     * Kept as a String like every field here; no numeric parsing is done.
     */
    @Expose
    @SerializedName("count_content")
    private String countContent;
    @Expose
    @SerializedName("11")
    private String _11;

    public String getIdApkContent() {
        return idApkContent;
    }

    public void setIdApkContent(String idApkContent) {
        this.idApkContent = idApkContent;
    }

    public String get0() {
        return _0;
    }

    public void set0(String _0) {
        this._0 = _0;
    }

    public String getIdApk() {
        return idApk;
    }

    public void setIdApk(String idApk) {
        this.idApk = idApk;
    }

    public String get1() {
        return _1;
    }

    public void set1(String _1) {
        this._1 = _1;
    }

    public String getJudulContentApk() {
        return judulContentApk;
    }

    public void setJudulContentApk(String judulContentApk) {
        this.judulContentApk = judulContentApk;
    }

    public String get2() {
        return _2;
    }

    public void set2(String _2) {
        this._2 = _2;
    }

    public String getContentApk() {
        return contentApk;
    }

    public void setContentApk(String contentApk) {
        this.contentApk = contentApk;
    }

    public String get3() {
        return _3;
    }

    public void set3(String _3) {
        this._3 = _3;
    }

    public String getUrlMp3Mp4() {
        return urlMp3Mp4;
    }

    public void setUrlMp3Mp4(String urlMp3Mp4) {
        this.urlMp3Mp4 = urlMp3Mp4;
    }

    public String get4() {
        return _4;
    }

    public void set4(String _4) {
        this._4 = _4;
    }

    public String getImgApk() {
        return imgApk;
    }

    public void setImgApk(String imgApk) {
        this.imgApk = imgApk;
    }

    public String get5() {
        return _5;
    }

    public void set5(String _5) {
        this._5 = _5;
    }

    public String getJenisContent() {
        return jenisContent;
    }

    public void setJenisContent(String jenisContent) {
        this.jenisContent = jenisContent;
    }

    public String get6() {
        return _6;
    }

    public void set6(String _6) {
        this._6 = _6;
    }

    public String getSysdate() {
        return sysdate;
    }

    public void setSysdate(String sysdate) {
        this.sysdate = sysdate;
    }

    public String get7() {
        return _7;
    }

    public void set7(String _7) {
        this._7 = _7;
    }

    public String getPackageNameApk() {
        return packageNameApk;
    }

    public void setPackageNameApk(String packageNameApk) {
        this.packageNameApk = packageNameApk;
    }

    public String get8() {
        return _8;
    }

    public void set8(String _8) {
        this._8 = _8;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String get9() {
        return _9;
    }

    public void set9(String _9) {
        this._9 = _9;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String get10() {
        return _10;
    }

    public void set10(String _10) {
        this._10 = _10;
    }

    public String getCountContent() {
        return countContent;
    }

    public void setCountContent(String countContent) {
        this.countContent = countContent;
    }

    public String get11() {
        return _11;
    }

    public void set11(String _11) {
        this._11 = _11;
    }

    /**
     * Fills only the fields needed to show and open a post. The ids, package name, owner, count
     * and all numbered fields stay null. Gson can create instances without calling this
     * constructor and set the fields straight from JSON.
     */
    public FamilyPost(String judulContentApk, String contentApk, String imgApk,
                      String sysdate, String appName, String urlMp3Mp4, String jenisContent) {
        this.judulContentApk = judulContentApk;
        this.contentApk = contentApk;
        this.imgApk = imgApk;
        this.sysdate = sysdate;
        this.appName = appName;
        this.urlMp3Mp4 = urlMp3Mp4;
        this.jenisContent = jenisContent;
    }
}
