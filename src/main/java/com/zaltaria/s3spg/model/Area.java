/*
 * Maps one area record from JSON, with keys id, area_code, area_name and status, into a
 * Serializable holder with getters and setters.
 */
package com.zaltaria.s3spg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Area implements Serializable{

    @SerializedName("id")
    private int AreaId;

    @SerializedName("area_code")
    private String AreaCode;

    @SerializedName("area_name")
    private String AreaName;

    @SerializedName("status")
    private int StatusId;


    /**
     * Full constructor, taking the four JSON fields in the same order as they are declared.
     */
    public Area(int alID, String alCode,String alName, int alStatus )
    {
        this.AreaId = alID;
        this.AreaCode = alCode;
        this.AreaName = alName;
        this.StatusId = alStatus;
    }

    /**
     * Short form for uses that need only id and name: AreaCode stays null and StatusId stays 0.
     */
    public Area(int alID, String alName)
    {
        this.AreaId = alID;
        this.AreaName = alName;
    }

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int statusId) {
        StatusId = statusId;
    }
}
