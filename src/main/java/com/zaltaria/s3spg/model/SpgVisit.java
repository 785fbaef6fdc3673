/*
 * Declares a visit's id, spgId, outletId, date and visitCode with no constructor or accessors, so
 * only reflection-based code such as Gson or Java serialization can fill or read them.
 */
package com.zaltaria.s3spg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpgVisit implements Serializable {
    @SerializedName("id")
    private int id;
    private int spgId;
    private int outletId;
    private String date;
    private String visitCode;
}
