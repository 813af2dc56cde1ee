/*
 * Holds one publisher record that Gson fills from JSON, and FamilyPublisherService returns these
 * in a list. Thirteen named keys, from id_pub to desc_pub, each map to a field. Each named key is
 * followed by a positional key from "0" to "12", mapped to _0 to _12, so a row that carries every
 * value both by name and by index is read in full. All twenty-six fields are Strings, so status or
 * numeric values arrive as text and callers compare or parse them themselves. Every field has a
 * plain getter and setter with no checks, so a key missing from the JSON leaves its field null.
 */
package com.garnoria.pes2018.gameguide.Family_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FamilyPublisher {

    @SerializedName("id_pub")
    @Expose
    private String idPub;
    /**
     * Positional keys are bound by their digit strings, so _0 to _12 are filled by "0" to "12"
     * whatever their neighbours are called; changing which key fills one means editing its
     * SerializedName value.
     */
    @SerializedName("0")
    @Expose
    private String _0;
    @SerializedName("nama_pub")
    @Expose
    private String namaPub;
    @SerializedName("1")
    @Expose
    private String _1;
    /**
     * The base URL comes in a _pub and a _bypass form, and so does each keyword_* field below,
     * giving paired values that a caller picks between.
     */
    @SerializedName("base_url_pub")
    @Expose
    private String baseUrlPub;
    @SerializedName("2")
    @Expose
    private String _2;
    @SerializedName("base_url_bypass")
    @Expose
    private String baseUrlBypass;
    @SerializedName("3")
    @Expose
    private String _3;
    /**
     * Keyword fields are held as plain text, with no joining to a base URL done in this class.
     */
    @SerializedName("keyword_admob_pub")
    @Expose
    private String keywordAdmobPub;
    @SerializedName("4")
    @Expose
    private String _4;
    @SerializedName("keyword_admob_bypass")
    @Expose
    private String keywordAdmobBypass;
    @SerializedName("5")
    @Expose
    private String _5;
    @SerializedName("keyword_content_pub")
    @Expose
    private String keywordContentPub;
    @SerializedName("6")
    @Expose
    private String _6;
    @SerializedName("keyword_content_bypass")
    @Expose
    private String keywordContentBypass;
    @SerializedName("7")
    @Expose
    private String _7;
    @SerializedName("keyword_img_pub")
    @Expose
    private String keywordImgPub;
    @SerializedName("8")
    @Expose
    private String _8;
    @SerializedName("keyword_img_bypass")
    @Expose
    private String keywordImgBypass;
    @SerializedName("9")
    @Expose
    private String _9;
    /**
     * The two sts_* fields are status strings kept exactly as received; no allowed value is
     * checked here.
     */
    @SerializedName("sts_admob_pub")
    @Expose
    private String stsAdmobPub;
    @SerializedName("10")
    @Expose
    private String _10;
    @SerializedName("sts_content_pub")
    @Expose
    private String stsContentPub;
    @SerializedName("11")
    @Expose
    private String _11;
    @SerializedName("desc_pub")
    @Expose
    private String descPub;
    @SerializedName("12")
    @Expose
    private String _12;

    /**
     * Accessors store and return the field itself, with no trimming, copying or null check, so a
     * setter can put back a null that the JSON never had.
     */
    public String getIdPub() {
        return idPub;
    }

    public void setIdPub(String idPub) {
        this.idPub = idPub;
    }

    /**
     * get0 to get12 and set0 to set12 reach the positional fields under their digit names, with
     * number n matching field _n and JSON key "n".
     */
    public String get0() {
        return _0;
    }

    public void set0(String _0) {
        this._0 = _0;
    }

    public String getNamaPub() {
        return namaPub;
    }

    public void setNamaPub(String namaPub) {
        this.namaPub = namaPub;
    }

    public String get1() {
        return _1;
    }

    public void set1(String _1) {
        this._1 = _1;
    }

    public String getBaseUrlPub() {
        return baseUrlPub;
    }

    public void setBaseUrlPub(String baseUrlPub) {
        this.baseUrlPub = baseUrlPub;
    }

    public String get2() {
        return _2;
    }

    public void set2(String _2) {
        this._2 = _2;
    }

    public String getBaseUrlBypass() {
        return baseUrlBypass;
    }

    public void setBaseUrlBypass(String baseUrlBypass) {
        this.baseUrlBypass = baseUrlBypass;
    }

    public String get3() {
        return _3;
    }

    public void set3(String _3) {
        this._3 = _3;
    }

    public String getKeywordAdmobPub() {
        return keywordAdmobPub;
    }

    public void setKeywordAdmobPub(String keywordAdmobPub) {
        this.keywordAdmobPub = keywordAdmobPub;
    }

    public String get4() {
        return _4;
    }

    public void set4(String _4) {
        this._4 = _4;
    }

    public String getKeywordAdmobBypass() {
        return keywordAdmobBypass;
    }

    public void setKeywordAdmobBypass(String keywordAdmobBypass) {
        this.keywordAdmobBypass = keywordAdmobBypass;
    }

    public String get5() {
        return _5;
    }

    public void set5(String _5) {
        this._5 = _5;
    }

    public String getKeywordContentPub() {
        return keywordContentPub;
    }

    public void setKeywordContentPub(String keywordContentPub) {
        this.keywordContentPub = keywordContentPub;
    }

    public String get6() {
        return _6;
    }

    public void set6(String _6) {
        this._6 = _6;
    }

    public String getKeywordContentBypass() {
        return keywordContentBypass;
    }

    public void setKeywordContentBypass(String keywordContentBypass) {
        this.keywordContentBypass = keywordContentBypass;
    }

    public String get7() {
        return _7;
    }

    public void set7(String _7) {
        this._7 = _7;
    }

    public String getKeywordImgPub() {
        return keywordImgPub;
    }

    public void setKeywordImgPub(String keywordImgPub) {
        this.keywordImgPub = keywordImgPub;
    }

    /**
     * Written on one line, but it works exactly like the other positional getters.
     */
    public String get8() { return _8; }

    public void set8(String _8) {
        this._8 = _8;
    }

    public String getKeywordImgBypass() {
        return keywordImgBypass;
    }

    public void setKeywordImgBypass(String keywordImgBypass) {
        this.keywordImgBypass = keywordImgBypass;
    }

    public String get9() {
        return _9;
    }

    public void set9(String _9) {
        this._9 = _9;
    }

    public String getStsAdmobPub() {
        return stsAdmobPub;
    }

    public void setStsAdmobPub(String stsAdmobPub) {
        this.stsAdmobPub = stsAdmobPub;
    }

    public String get10() {
        return _10;
    }

    public void set10(String _10) {
        this._10 = _10;
    }

    public String getStsContentPub() {
        return stsContentPub;
    }

    public void setStsContentPub(String stsContentPub) {
        this.stsContentPub = stsContentPub;
    }

    public String get11() {
        return _11;
    }

    public void set11(String _11) {
        this._11 = _11;
    }

    public String getDescPub() {
        return descPub;
    }

    public void setDescPub(String descPub) {
        this.descPub = descPub;
    }

    /**
     * get12 reads the last positional field, the one that sits beside desc_pub.
     */
    public String get12() {
        return _12;
    }

    public void set12(String _12) {
        this._12 = _12;
    }

}
