/*
 * Holds a business unit's id, name and code, with JSON keys spelled exactly as the fields.
 */
package com.zaltaria.s3spg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BisnisUnit implements Serializable {

    /**
     * Fields have package access, so classes in this package can change them without the setters.
     */
    @SerializedName("BuId")
    int BuId;

    @SerializedName("BuName")
    String BuName;

    @SerializedName("BuCode")
    String BuCode;

    public BisnisUnit(int iId, String sName, String sCode)
    {
        this.BuId = iId;
        this.BuName = sName;
        this.BuCode = sCode;
    }

    public int getBuId() {
        return BuId;
    }

    public void setBuId(int buId) {
        BuId = buId;
    }

    public String getBuName() {
        return BuName;
    }

    public void setBuName(String buName) {
        BuName = buName;
    }

    public String getBuCode() {
        return BuCode;
    }

    public void setBuCode(String buCode) {
        BuCode = buCode;
    }
}
