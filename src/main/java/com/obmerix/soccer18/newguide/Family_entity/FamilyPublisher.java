/*
 * Holds one publisher record that FamilyPublisherService returns as a list, with every value kept
 * as a String bound through Gson's @SerializedName keys. Each value comes in under two keys: a
 * named one such as "id_pub" and a numeric one such as "0". Each key fills its own field. The
 * class has no logic of its own. Its getters and setters read and write those fields, and the
 * numeric-key fields are reached through get0 to get12 and set0 to set12.
 */
package com.obmerix.soccer18.newguide.Family_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FamilyPublisher {
    /**
     * Named-key and numeric-key fields are declared in alternation. idPub with "id_pub" is
     * followed by value0 with "0", namaPub by value1, and so on until descPub is followed by
     * value12 with "12".
     */
    @SerializedName("id_pub")
    @Expose
    private String idPub;
    /**
     * Filled only from key "0". Nothing here copies it to or from idPub, so the two can differ if
     * the JSON gives them different values or a setter changes only one.
     */
    @SerializedName("0")
    @Expose
    private String value0;
    @SerializedName("nama_pub")
    @Expose
    private String namaPub;
    @SerializedName("1")
    @Expose
    private String value1;
    /**
     * Base URLs are stored as plain text with no format check. Image URLs in the detail activities
     * are built by plain concatenation of a base URL and a keyword, so any separator such as a
     * trailing slash must already be part of the text.
     */
    @SerializedName("base_url_pub")
    @Expose
    private String baseUrlPub;
    @SerializedName("2")
    @Expose
    private String value2;
    @SerializedName("base_url_bypass")
    @Expose
    private String baseUrlBypass;
    @SerializedName("3")
    @Expose
    private String value3;
    @SerializedName("keyword_admob_pub")
    @Expose
    private String keywordAdmobPub;
    @SerializedName("4")
    @Expose
    private String value4;
    @SerializedName("keyword_admob_bypass")
    @Expose
    private String keywordAdmobBypass;
    @SerializedName("5")
    @Expose
    private String value5;
    @SerializedName("keyword_content_pub")
    @Expose
    private String keywordContentPub;
    @SerializedName("6")
    @Expose
    private String value6;
    @SerializedName("keyword_content_bypass")
    @Expose
    private String keywordContentBypass;
    @SerializedName("7")
    @Expose
    private String value7;
    @SerializedName("keyword_img_pub")
    @Expose
    private String keywordImgPub;
    @SerializedName("8")
    @Expose
    private String value8;
    @SerializedName("keyword_img_bypass")
    @Expose
    private String keywordImgBypass;
    @SerializedName("9")
    @Expose
    private String value9;
    /**
     * Status values stay raw strings and are not parsed. A Java switch on a String, as the detail
     * activities use for sts_content_pub, matches exactly and is case-sensitive.
     */
    @SerializedName("sts_admob_pub")
    @Expose
    private String stsAdmobPub;
    @SerializedName("10")
    @Expose
    private String value10;
    @SerializedName("sts_content_pub")
    @Expose
    private String stsContentPub;
    @SerializedName("11")
    @Expose
    private String value11;
    @SerializedName("desc_pub")
    @Expose
    private String descPub;
    @SerializedName("12")
    @Expose
    private String value12;

    public String getIdPub() {
        return idPub;
    }

    public void setIdPub(String idPub) {
        this.idPub = idPub;
    }

    /**
     * Numeric-key accessors drop the "value" prefix: get0 returns value0, the field read from key
     * "0". The same pattern runs through get12.
     */
    public String get0() {
        return value0;
    }

    /**
     * Setters store the given reference as it is. Null is accepted and nothing is validated.
     */
    public void set0(String value0) {
        this.value0 = value0;
    }

    public String getNamaPub() {
        return namaPub;
    }

    public void setNamaPub(String namaPub) {
        this.namaPub = namaPub;
    }

    public String get1() {
        return value1;
    }

    public void set1(String value1) {
        this.value1 = value1;
    }

    public String getBaseUrlPub() {
        return baseUrlPub;
    }

    public void setBaseUrlPub(String baseUrlPub) {
        this.baseUrlPub = baseUrlPub;
    }

    public String get2() {
        return value2;
    }

    public void set2(String value2) {
        this.value2 = value2;
    }

    public String getBaseUrlBypass() {
        return baseUrlBypass;
    }

    public void setBaseUrlBypass(String baseUrlBypass) {
        this.baseUrlBypass = baseUrlBypass;
    }

    public String get3() {
        return value3;
    }

    public void set3(String value3) {
        this.value3 = value3;
    }

    public String getKeywordAdmobPub() {
        return keywordAdmobPub;
    }

    public void setKeywordAdmobPub(String keywordAdmobPub) {
        this.keywordAdmobPub = keywordAdmobPub;
    }

    public String get4() {
        return value4;
    }

    public void set4(String value4) {
        this.value4 = value4;
    }

    public String getKeywordAdmobBypass() {
        return keywordAdmobBypass;
    }

    public void setKeywordAdmobBypass(String keywordAdmobBypass) {
        this.keywordAdmobBypass = keywordAdmobBypass;
    }

    public String get5() {
        return value5;
    }

    public void set5(String value5) {
        this.value5 = value5;
    }

    public String getKeywordContentPub() {
        return keywordContentPub;
    }

    public void setKeywordContentPub(String keywordContentPub) {
        this.keywordContentPub = keywordContentPub;
    }

    public String get6() {
        return value6;
    }

    public void set6(String value6) {
        this.value6 = value6;
    }

    public String getKeywordContentBypass() {
        return keywordContentBypass;
    }

    public void setKeywordContentBypass(String keywordContentBypass) {
        this.keywordContentBypass = keywordContentBypass;
    }

    public String get7() {
        return value7;
    }

    public void set7(String value7) {
        this.value7 = value7;
    }

    public String getKeywordImgPub() {
        return keywordImgPub;
    }

    public void setKeywordImgPub(String keywordImgPub) {
        this.keywordImgPub = keywordImgPub;
    }

    public String get8() {
        return value8;
    }

    public void set8(String value8) {
        this.value8 = value8;
    }

    public String getKeywordImgBypass() {
        return keywordImgBypass;
    }

    public void setKeywordImgBypass(String keywordImgBypass) {
        this.keywordImgBypass = keywordImgBypass;
    }

    public String get9() {
        return value9;
    }

    public void set9(String value9) {
        this.value9 = value9;
    }

    public String getStsAdmobPub() {
        return stsAdmobPub;
    }

    public void setStsAdmobPub(String stsAdmobPub) {
        this.stsAdmobPub = stsAdmobPub;
    }

    public String get10() {
        return value10;
    }

    public void set10(String value10) {
        this.value10 = value10;
    }

    public String getStsContentPub() {
        return stsContentPub;
    }

    public void setStsContentPub(String stsContentPub) {
        this.stsContentPub = stsContentPub;
    }

    public String get11() {
        return value11;
    }

    public void set11(String value11) {
        this.value11 = value11;
    }

    public String getDescPub() {
        return descPub;
    }

    public void setDescPub(String descPub) {
        this.descPub = descPub;
    }

    /**
     * Last of the numeric series; value12 is bound to key "12".
     */
    public String get12() {
        return value12;
    }

    public void set12(String value12) {
        this.value12 = value12;
    }

}
