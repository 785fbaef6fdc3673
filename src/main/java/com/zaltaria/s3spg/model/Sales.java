/*
 * Holds a salesperson's account and profile as Gson maps it from JSON: login fields, ids for
 * level, area, supervisor and status, plus a nested business unit. The constructor sets every
 * field except BU, which stays null until setBU is called. The class is Serializable, so a whole
 * Sales object can be handed on in one piece.
 */
package com.zaltaria.s3spg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sales implements Serializable {
    @SerializedName("AreaId")
    private int AreaId;
    @SerializedName("BU")
    private BisnisUnit BU;
    @SerializedName("Email")
    private String Email;
    @SerializedName("SalesmanId")
    private int SalesmanId;
    @SerializedName("UserName")
    private String UserName;
    @SerializedName("FcmId")
    private String FcmId;
    @SerializedName("Imei")
    private String Imei;
    /**
     * The JSON key "LevelId" fills SalesmanLevelId, and "Name" below fills SalesmanName. The keys
     * stay the same if these fields are renamed.
     */
    @SerializedName("LevelId")
    private int SalesmanLevelId;
    @SerializedName("Name")
    private String SalesmanName;
    @SerializedName("SPV")
    private String SPV;
    @SerializedName("UserPass")
    private String UserPass;
    @SerializedName("SpvId")
    private int SpvId;
    @SerializedName("StatusId")
    private int StatusId;
    /**
     * The only key here that starts with a lowercase letter.
     */
    @SerializedName("recId")
    private int recId;

    /**
     * The parameters come in a different order from the fields, and six of them are ints, so
     * swapping SalesmanId, StatusId, SpvId, SalesmanLevelId, AreaId or recId at a call site still
     * compiles but stores the wrong ids. For example, passing an area id where SpvId goes saves it
     * as the supervisor.
     */
    public Sales(String UserName, String UserPass, int SalesmanId, String FcmId, String Imei, int StatusId,
                 String SalesmanName, String Email, int SpvId, String SPV,
                 int SalesmanLevelId, int AreaId, int recId) {
        this.UserName = UserName;
        this.UserPass = UserPass;
        this.SalesmanId = SalesmanId;
        this.FcmId = FcmId;
        this.Imei = Imei;
        this.StatusId = StatusId;

        this.SalesmanName = SalesmanName;
        this.Email = Email;
        this.SpvId = SpvId;
        this.SPV = SPV;
        this.SalesmanLevelId = SalesmanLevelId;
        this.AreaId = AreaId;

        // BU is not a parameter, so it is still null at this point.
        this.recId = recId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserPass() {
        return UserPass;
    }

    public void setUserPass(String userPass) {
        UserPass = userPass;
    }

    public int getSalesmanId() {
        return SalesmanId;
    }

    public void setSalesmanId(int salesmanId) {
        SalesmanId = salesmanId;
    }

    public String getFcmId() {
        return FcmId;
    }

    public void setFcmId(String fcmId) {
        FcmId = fcmId;
    }

    public String getImei() {
        return Imei;
    }

    public void setImei(String imei) {
        Imei = imei;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int statusId) {
        StatusId = statusId;
    }

    public int getRecId() {
        return recId;
    }

    public void setRecId(int recId) {
        this.recId = recId;
    }

    public String getSalesmanName() {
        return SalesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        SalesmanName = salesmanName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public int getSpvId() {
        return SpvId;
    }

    public void setSpvId(int spvId) {
        SpvId = spvId;
    }

    public String getSPV() {
        return SPV;
    }

    public void setSPV(String SPV) {
        this.SPV = SPV;
    }

    public int getSalesmanLevelId() {
        return SalesmanLevelId;
    }

    public void setSalesmanLevelId(int salesmanLevelId) {
        SalesmanLevelId = salesmanLevelId;
    }

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public BisnisUnit getBU() {
        return BU;
    }

    public void setBU(BisnisUnit BU) {
        this.BU = BU;
    }
}
