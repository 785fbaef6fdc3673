/*
 * Holds one proposal: who it belongs to, text fields, an area, a period and three child lists of
 * activity days, area coverage and costs. Setters and getters pass values through with no checks
 * or conversions, and the period values stay plain strings. The class is Serializable, so a whole
 * proposal, child lists included, can be handed on in one piece.
 */
package com.zaltaria.s3spg.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Proposal implements Serializable{
    /**
     * SalesId and ProposalForSalesId are separate ints, so a proposal can belong to one
     * salesperson while being made for another.
     */
    private int SalesId;
    private int ProposalForSalesId;

    private String ProposalId;
    private String Tanggal;
    private String BisnisUnit;
    private String LatarBelakang;
    private String Tujuan;

    private int AreaId;
    /**
     * Both period ends are kept as text; nothing here parses them or checks that the start comes
     * before the end or that Lama matches the span.
     */
    private String PeriodeStart;
    private String PeriodeEnd;
    private int Lama;
    private String ActivitityTitle;

    /**
     * The accessors are isError and setError, while the field keeps its "is" prefix.
     */
    private boolean isError;
    /**
     * Each list starts empty rather than null, so a new proposal can be filled with add() at once.
     * A setter replaces the list with the caller's reference, and that reference may be null.
     */
    private ArrayList<ProposalAktivitasDay> AktivitasDay = new ArrayList<>();
    private ArrayList<AreaCoverage> AreaCoverage = new ArrayList<>();
    private ArrayList<Cost> Cost = new ArrayList<>();
    /**
     * A boolean kept apart from isError; the two flags are set through separate setters and
     * nothing here links them.
     */
    private boolean Status;

    public int getSalesId() {
        return SalesId;
    }

    public void setSalesId(int salesId) {
        SalesId = salesId;
    }

    public int getProposalForSalesId() {
        return ProposalForSalesId;
    }

    public void setProposalForSalesId(int proposalForSalesId) {
        ProposalForSalesId = proposalForSalesId;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public String getProposalId() {
        return ProposalId;
    }

    public void setProposalId(String proposalId) {
        ProposalId = proposalId;
    }

    public String getTanggal() {
        return Tanggal;
    }

    public void setTanggal(String tanggal) {
        Tanggal = tanggal;
    }

    public String getBisnisUnit() {
        return BisnisUnit;
    }

    public void setBisnisUnit(String bisnisUnit) {
        BisnisUnit = bisnisUnit;
    }

    public String getLatarBelakang() {
        return LatarBelakang;
    }

    public void setLatarBelakang(String latarBelakang) {
        LatarBelakang = latarBelakang;
    }

    public String getTujuan() {
        return Tujuan;
    }

    public void setTujuan(String tujuan) {
        Tujuan = tujuan;
    }

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public String getPeriodeStart() {
        return PeriodeStart;
    }

    public void setPeriodeStart(String periodeStart) {
        PeriodeStart = periodeStart;
    }

    public String getPeriodeEnd() {
        return PeriodeEnd;
    }

    public void setPeriodeEnd(String periodeEnd) {
        PeriodeEnd = periodeEnd;
    }

    public int getLama() {
        return Lama;
    }

    public void setLama(int lama) {
        Lama = lama;
    }

    public String getActivitityTitle() {
        return ActivitityTitle;
    }

    public void setActivitityTitle(String activitityTitle) {
        ActivitityTitle = activitityTitle;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public ArrayList<ProposalAktivitasDay> getAktivitasDay() {
        return AktivitasDay;
    }

    /**
     * The caller's list is stored as is, so later changes made through either reference show in
     * both.
     */
    public void setAktivitasDay(ArrayList<ProposalAktivitasDay> aktivitasDay) {
        AktivitasDay = aktivitasDay;
    }

    /**
     * The qualified names refer to the same model types as the field declarations above.
     */
    public ArrayList<com.zaltaria.s3spg.model.AreaCoverage> getAreaCoverage() {
        return AreaCoverage;
    }

    public void setAreaCoverage(ArrayList<com.zaltaria.s3spg.model.AreaCoverage> areaCoverage) {
        AreaCoverage = areaCoverage;
    }

    public ArrayList<com.zaltaria.s3spg.model.Cost> getCost() {
        return Cost;
    }

    public void setCost(ArrayList<com.zaltaria.s3spg.model.Cost> cost) {
        Cost = cost;
    }
}
