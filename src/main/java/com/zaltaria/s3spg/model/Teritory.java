/*
 * Plain holder that pairs an area id and name with a territory id and name. The three-argument
 * constructor skips the area name, so AreaName stays null until setAreaName is called. The class
 * has no JSON annotations and does not implement Serializable, unlike Stock.
 */
package com.zaltaria.s3spg.model;

public class Teritory {
    private int AreaId;
    private String AreaName;
    private int TeritoryId;
    private String TeritoryName;


    public Teritory(int AreaId, String AreaName, int TeritoryId, String TeritoryName) {
        this.AreaId = AreaId;
        this.AreaName = AreaName;
        this.TeritoryId = TeritoryId;
        this.TeritoryName = TeritoryName;
    }


    /**
     * AreaName is not assigned here and remains null.
     */
    public Teritory(int AreaId, int TeritoryId, String TeritoryName) {
        this.AreaId = AreaId;
        this.TeritoryId = TeritoryId;
        this.TeritoryName = TeritoryName;
    }

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public int getTeritoryId() {
        return TeritoryId;
    }

    public void setTeritoryId(int teritoryId) {
        TeritoryId = teritoryId;
    }

    public String getTeritoryName() {
        return TeritoryName;
    }

    public void setTeritoryName(String teritoryName) {
        TeritoryName = teritoryName;
    }
}
