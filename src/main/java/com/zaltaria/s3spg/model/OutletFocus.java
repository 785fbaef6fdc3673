/*
 * Serializable record tying an spg id and an outlet id to a date range, int approval and sent
 * flags, a request code, a plan name, and a target with its month and year. The first nine fields
 * have setters and the last three have only getters.
 */
package com.zaltaria.s3spg.model;

import java.io.Serializable;

public class OutletFocus implements Serializable {
    /**
     * The id is kept as text, unlike the two int ids below.
     */
    private String id;
    private int spgId;
    private int outletId;
    /**
     * The dates are plain text in whatever format they were stored in, and nothing here parses
     * them.
     */
    private String dateFrom;
    private String dateTo;
    /**
     * approved and statusTerkirim are plain ints, and no range is enforced here.
     */
    private int approved;
    private int statusTerkirim;
    private String requestCode;
    private String planName;
    /**
     * target, month and year have no setters, so an OutletFocus built in code keeps 0 in all
     * three.
     */
    private int target;
    private int month;
    private int year;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSpgId() {
        return spgId;
    }

    public void setSpgId(int spgId) {
        this.spgId = spgId;
    }

    public int getOutletId() {
        return outletId;
    }

    public void setOutletId(int outletId) {
        this.outletId = outletId;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public int getApproved() {
        return approved;
    }

    public void setApproved(int approved) {
        this.approved = approved;
    }

    public int getStatusTerkirim() {
        return statusTerkirim;
    }

    public void setStatusTerkirim(int statusTerkirim) {
        this.statusTerkirim = statusTerkirim;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public int getTarget() {
        return target;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
