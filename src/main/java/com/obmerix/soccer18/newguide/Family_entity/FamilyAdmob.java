/*
 * Gson-mapped record of ad settings for one app: app and ad unit identifiers, on/off switches and
 * owner details. The JSON it maps repeats each value under a numeric key, so each named field has
 * a numbered twin, from id_admob with "0" through package_name_apk with "11". All fields are
 * Strings with plain getters and setters and no checks, and a key missing from the JSON leaves its
 * field null.
 */
package com.obmerix.soccer18.newguide.Family_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FamilyAdmob {

    @Expose
    @SerializedName("id_admob")
    private String idAdmob;
    /**
     * Filled from the numeric key "0", which sits beside id_admob in the same JSON object; each
     * later numbered field pairs with the named field just before it in the same way.
     */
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
     * The adapter reads preferences under the same key names APP_ID, INTERSTITIAL, sts_admob and
     * sts_inter_list.
     */
    @Expose
    @SerializedName("APP_ID")
    private String aPPID;
    @Expose
    @SerializedName("2")
    private String _2;
    @Expose
    @SerializedName("BANNER")
    private String bANNER;
    @Expose
    @SerializedName("3")
    private String _3;
    @Expose
    @SerializedName("INTERSTITIAL")
    private String iNTERSTITIAL;
    @Expose
    @SerializedName("4")
    private String _4;
    @Expose
    @SerializedName("VID")
    private String vID;
    @Expose
    @SerializedName("5")
    private String _5;
    @Expose
    @SerializedName("NATIVE")
    private String nATIVE;
    @Expose
    @SerializedName("6")
    private String _6;
    /**
     * The adapter acts only on "Y" in its same-named preference. "N", "" and any other value skip
     * ads.
     */
    @Expose
    @SerializedName("sts_admob")
    private String stsAdmob;
    @Expose
    @SerializedName("7")
    private String _7;
    /**
     * The adapter maps "F", "G" and "T" in its same-named preference to an ad on every row, an ad
     * on even positions, and no ad; other letters also mean no ad.
     */
    @Expose
    @SerializedName("sts_inter_list")
    private String stsInterList;
    @Expose
    @SerializedName("8")
    private String _8;
    @Expose
    @SerializedName("id_user")
    private String idUser;
    @Expose
    @SerializedName("9")
    private String _9;
    @Expose
    @SerializedName("app_name")
    private String appName;
    @Expose
    @SerializedName("10")
    private String _10;
    @Expose
    @SerializedName("package_name_apk")
    private String packageNameApk;
    @Expose
    @SerializedName("11")
    private String _11;

    /**
     * Getters return the field as stored, with no trimming or defaults, so they return null when
     * the key was absent.
     */
    public String getIdAdmob() {
        return idAdmob;
    }

    public void setIdAdmob(String idAdmob) {
        this.idAdmob = idAdmob;
    }

    /**
     * Accessors for the numbered fields are named by number, get0 to get11 and set0 to set11,
     * matching the numeric JSON keys.
     */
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

    public String getAPPID() {
        return aPPID;
    }

    public void setAPPID(String aPPID) {
        this.aPPID = aPPID;
    }

    public String get2() {
        return _2;
    }

    public void set2(String _2) {
        this._2 = _2;
    }

    public String getBANNER() {
        return bANNER;
    }

    public void setBANNER(String bANNER) {
        this.bANNER = bANNER;
    }

    public String get3() {
        return _3;
    }

    public void set3(String _3) {
        this._3 = _3;
    }

    public String getINTERSTITIAL() {
        return iNTERSTITIAL;
    }

    public void setINTERSTITIAL(String iNTERSTITIAL) {
        this.iNTERSTITIAL = iNTERSTITIAL;
    }

    public String get4() {
        return _4;
    }

    public void set4(String _4) {
        this._4 = _4;
    }

    public String getVID() {
        return vID;
    }

    public void setVID(String vID) {
        this.vID = vID;
    }

    public String get5() {
        return _5;
    }

    public void set5(String _5) {
        this._5 = _5;
    }

    public String getNATIVE() {
        return nATIVE;
    }

    public void setNATIVE(String nATIVE) {
        this.nATIVE = nATIVE;
    }

    public String get6() {
        return _6;
    }

    public void set6(String _6) {
        this._6 = _6;
    }

    public String getStsAdmob() {
        return stsAdmob;
    }

    public void setStsAdmob(String stsAdmob) {
        this.stsAdmob = stsAdmob;
    }

    public String get7() {
        return _7;
    }

    public void set7(String _7) {
        this._7 = _7;
    }

    public String getStsInterList() {
        return stsInterList;
    }

    public void setStsInterList(String stsInterList) {
        this.stsInterList = stsInterList;
    }

    public String get8() {
        return _8;
    }

    public void set8(String _8) {
        this._8 = _8;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String get9() {
        return _9;
    }

    public void set9(String _9) {
        this._9 = _9;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String get10() {
        return _10;
    }

    public void set10(String _10) {
        this._10 = _10;
    }

    public String getPackageNameApk() {
        return packageNameApk;
    }

    public void setPackageNameApk(String packageNameApk) {
        this.packageNameApk = packageNameApk;
    }

    public String get11() {
        return _11;
    }

    public void set11(String _11) {
        this._11 = _11;
    }
}
