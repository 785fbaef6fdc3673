/*
 * Describes one cost item from a catalog, with its code, name, unit, level ids, standard value and
 * status, and also carries the numbers a transaction enters for it. The constructor sets only the
 * catalog part; the transaction part starts at zero and unselected. No method derives one value
 * from another. NilaiTotal holds whatever a caller stores, and keeping it consistent with
 * NilaiBiaya and NilaiJumlah is left to the caller.
 */
package com.zaltaria.s3spg.model;

import java.io.Serializable;

public class Cost implements Serializable {

    private int CostId;
    private String CostCode;
    private String CostName;
    private String Unit;
    private int CostLevelId;
    private int LevelId;
    private int CostValue;
    private int Status;

    //untuk transaksi
    private int NilaiBiaya;
    /**
     * These are int and start at 0; any total a caller stores must stay at or below
     * Integer.MAX_VALUE (2,147,483,647) to fit.
     */
    private int NilaiJumlah;
    private int NilaiTotal;
    /**
     * Set to false explicitly, the same as the Java default, so a new item is unselected.
     */
    private boolean Selected = false;

    /**
     * CostLevelId and LevelId are separate int parameters next to each other, so swapping them
     * still compiles; keep their positions straight.
     */
    public Cost(int CostId, String CostCode, String CostName, String Unit, int CostLevelId, int LevelId, int CostValue, int Status)
    {
        this.CostId = CostId;
        this.CostCode = CostCode;
        this.CostName = CostName;
        this.Unit = Unit;
        this.CostLevelId = CostLevelId;
        this.LevelId = LevelId;
        this.CostValue = CostValue;
        this.Status = Status;
    }

    public int getCostId() {
        return CostId;
    }

    public void setCostId(int costId) {
        CostId = costId;
    }

    public String getCostCode() {
        return CostCode;
    }

    public void setCostCode(String costCode) {
        CostCode = costCode;
    }

    public String getCostName() {
        return CostName;
    }

    public void setCostName(String costName) {
        CostName = costName;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public int getCostLevelId() {
        return CostLevelId;
    }

    public void setCostLevelId(int costLevelId) {
        CostLevelId = costLevelId;
    }

    public int getLevelId() {
        return LevelId;
    }

    public void setLevelId(int levelId) {
        LevelId = levelId;
    }

    public int getCostValue() {
        return CostValue;
    }

    public void setCostValue(int costValue) {
        CostValue = costValue;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getNilaiBiaya() {
        return NilaiBiaya;
    }

    public void setNilaiBiaya(int nilaiBiaya) {
        NilaiBiaya = nilaiBiaya;
    }

    public int getNilaiJumlah() {
        return NilaiJumlah;
    }

    public void setNilaiJumlah(int nilaiJumlah) {
        NilaiJumlah = nilaiJumlah;
    }

    public int getNilaiTotal() {
        return NilaiTotal;
    }

    public void setNilaiTotal(int nilaiTotal) {
        NilaiTotal = nilaiTotal;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }
}
