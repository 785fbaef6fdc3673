/*
 * Carries one customer placed in an area and territory, plus state for picking it on a screen:
 * selection, draft flag, sales target, activity text and sales history. The constructor fills the
 * customer and location fields. The other five start at Java defaults (false, 0 or null) and
 * change only through their setters. No JSON names are declared, so any Gson mapping uses field
 * names as written.
 */
package com.zaltaria.s3spg.model;

import java.io.Serializable;

public class AreaCoverage implements Serializable {

    private int CustId;
    private String CustName;
    private String AliasName;
    private String Address;
    private int BisnisUnit;
    private int AreaId;
    private String AreaName;
    private int CustStatusId;
    private int TeritoryId;
    private String TeritoryName;
    private boolean Selected;
    private boolean Draft;
    private int TargetSales;
    private String Aktivitas;
    /**
     * Serializing an instance with this field set needs HistorySales to be Serializable as well,
     * or Java serialization throws NotSerializableException.
     */
    private HistorySales historySales;

    /**
     * Parameter order differs from field order: TeritoryId and TeritoryName come before Status,
     * which lands in CustStatusId, and BU lands in BisnisUnit, so check positions when passing
     * arguments.
     */
    public AreaCoverage(int CustId, String CustName, String CustAlias, String Address, int BU, int AreaId, String AreaName, int TeritoryId, String TeritoryName, int Status)
    {
        this.CustId = CustId;
        this.CustName = CustName;
        this.AliasName = CustAlias;
        this.Address = Address;
        this.BisnisUnit = BU;
        this.AreaId = AreaId;
        this.AreaName = AreaName;
        this.CustStatusId = Status;
        this.TeritoryId = TeritoryId;
        this.TeritoryName = TeritoryName;
    }

    public int getCustId() {
        return CustId;
    }

    public void setCustId(int custId) {
        CustId = custId;
    }

    public String getCustName() {
        return CustName;
    }

    public void setCustName(String custName) {
        CustName = custName;
    }

    public String getAliasName() {
        return AliasName;
    }

    public void setAliasName(String aliasName) {
        AliasName = aliasName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getBisnisUnit() {
        return BisnisUnit;
    }

    public void setBisnisUnit(int bisnisUnit) {
        BisnisUnit = bisnisUnit;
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

    public int getCustStatusId() {
        return CustStatusId;
    }

    public void setCustStatusId(int custStatusId) {
        CustStatusId = custStatusId;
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

    /**
     * Selected and Draft both start false, and no method here ties them together; callers decide
     * what each means.
     */
    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    public boolean isDraft() {
        return Draft;
    }

    public void setDraft(boolean draft) {
        Draft = draft;
    }

    /**
     * TargetSales starts at 0 after construction, so 0 cannot tell an unset target from a real
     * zero.
     */
    public int getTargetSales() {
        return TargetSales;
    }

    public void setTargetSales(int targetSales) {
        TargetSales = targetSales;
    }

    public HistorySales getHistorySales() {
        return historySales;
    }

    public void setHistorySales(HistorySales historySales) {
        this.historySales = historySales;
    }

    public String getAktivitas() {
        return Aktivitas;
    }

    public void setAktivitas(String aktivitas) {
        Aktivitas = aktivitas;
    }
}
