/*
 * Records one price check entry for a product at an outlet in a period, with one item in usmHet
 * and any number of competitor items in competitorHet. Two constructors fill the ids, period and
 * counts in different parameter orders, and only the longer one also sets idServer, terkirim and
 * tglInput. tglHet, the text form of the input date, is set only by setTglInput or setTglHet, so
 * it is null after either constructor until one of them runs. Only totalCompetitor declares a JSON
 * name; Gson would map the rest under their field names.
 */
package com.zaltaria.s3spg.model;

import com.google.gson.annotations.SerializedName;
import com.zaltaria.s3spg.helper.Konversi;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HETTrans implements Serializable {

    private String idHetTrans;
    private int idServer;
    private int idArea;
    private int idOutlet;
    private Outlet outlet;
    private int idHetMapping;
    private int idPeriode;
    private String periodeName;
    private int idProduct;
    private Product product;
    private HetItem usmHet;
    /**
     * Starts as an empty list so the single-item setCompetitorHet can append at once; the getter
     * returns this same list, so changes made through it show here.
     */
    private ArrayList<HetItem> competitorHet = new ArrayList<>();
    private boolean terkirim;
    private Date tglInput;
    private int bulan;
    private int tahun;

    /**
     * A count given by the caller or the JSON, not the size of competitorHet, so the two can
     * differ.
     */
    @SerializedName("total_competitor")
    private int totalCompetitor;

    private String tglHet;

    /**
     * Long constructor with ids in the order idHet, idServer, idPer, idProd, idHetMapping, idOtl,
     * idArea, which differs from the short one, so swapped int ids still compile. The date text
     * goes through Konversi.StringToDateTime, and tglHet is not filled here.
     */
    public HETTrans(String idHet, int idServer, int idPer, int idProd, int idHetMapping, int idOtl, int idArea, String periodeName, boolean terkirim, String iDate, int iMonth, int iYear, int totalComp)
    {
        this.idHetTrans = idHet;
        this.idServer = idServer;
        this.idPeriode = idPer;
        this.idProduct = idProd;
        this.idHetMapping = idHetMapping;
        this.idOutlet = idOtl;
        this.idArea = idArea;
        this.periodeName = periodeName;
        this.terkirim = terkirim;
        this.tglInput = Konversi.StringToDateTime(iDate);

        this.bulan = iMonth;
        this.tahun = iYear;
        this.totalCompetitor = totalComp;
    }

    /**
     * Short constructor: idServer stays 0, terkirim false and tglInput null, and the id order here
     * is idHetMapping, idOtl, idProd, idArea, idPer.
     */
    public HETTrans(String idHet, int idHetMapping, int idOtl, int idProd, int idArea, int idPer, String nameP, int iMonth, int iYear, int totalComp)
    {
        this.idHetTrans = idHet;
        this.idPeriode = idPer;
        this.idProduct = idProd;
        this.idHetMapping = idHetMapping;
        this.idOutlet = idOtl;
        this.idArea = idArea;
        this.periodeName = nameP;
        this.bulan = iMonth;
        this.tahun = iYear;
        this.totalCompetitor = totalComp;
    }

    public String getIdHetTrans() {
        return idHetTrans;
    }

    public void setIdHetTrans(String idHetTrans) {
        this.idHetTrans = idHetTrans;
    }

    public int getIdServer() {
        return idServer;
    }

    public void setIdServer(int idServer) {
        this.idServer = idServer;
    }

    public int getIdProduct() {
        return idProduct;
    }

    public void setIdProduct(int idProduct) {
        this.idProduct = idProduct;
    }

    public int getIdPeriode() {
        return idPeriode;
    }

    public void setIdPeriode(int idPeriode) {
        this.idPeriode = idPeriode;
    }

    public int getIdHetMapping() {
        return idHetMapping;
    }

    public void setIdHetMapping(int idHetMapping) {
        this.idHetMapping = idHetMapping;
    }

    public int getIdOutlet() {
        return idOutlet;
    }

    public void setIdOutlet(int idOutlet) {
        this.idOutlet = idOutlet;
    }

    public int getIdArea() {
        return idArea;
    }

    public void setIdArea(int idArea) {
        this.idArea = idArea;
    }

    public String getPeriodeName() {
        return periodeName;
    }

    public void setPeriodeName(String periodeName) {
        this.periodeName = periodeName;
    }

    public HetItem getUsmHet() {
        return usmHet;
    }

    public void setUsmHet(HetItem usmHet) {
        this.usmHet = usmHet;
    }

    public ArrayList<HetItem> getCompetitorHet() {
        return competitorHet;
    }

    /**
     * Stores the caller's own list reference rather than a copy; after a null is passed, the
     * single-item overload below throws NullPointerException on add.
     */
    public void setCompetitorHet(ArrayList<HetItem> competitorHet) {
        this.competitorHet = competitorHet;
    }

    /**
     * Appends one item instead of replacing the list, despite sharing the setter name.
     */
    public void setCompetitorHet(HetItem item) {
        this.competitorHet.add(item);
    }

    public boolean isTerkirim() {
        return terkirim;
    }

    public void setTerkirim(boolean terkirim) {
        this.terkirim = terkirim;
    }

    public Date getTglInput() {
        return tglInput;
    }

    public void setTglInput(Date tglInput) {
        // Uses the device's default time zone and locale, so the same instant can give a different
        // day elsewhere; the text is four-digit year, month and day joined by hyphens, with the
        // time dropped.
        SimpleDateFormat simpleDateFormat =new SimpleDateFormat("yyyy-MM-dd");
        this.tglInput = tglInput;
        // The date is formatted at once, so a null tglInput fails here rather than leaving tglHet
        // empty.
        this.tglHet = simpleDateFormat.format(this.tglInput);
    }

    public String getTglHet() {
        return tglHet;
    }

    /**
     * Stores the text as given without touching tglInput, so the two can fall out of step.
     */
    public void setTglHet(String tglHet) {
        this.tglHet = tglHet;
    }

    public int getBulan() {
        return bulan;
    }

    /**
     * bulan and tahun are kept apart from tglInput and are never derived from it here.
     */
    public void setBulan(int bulan) {
        this.bulan = bulan;
    }

    public int getTahun() {
        return tahun;
    }

    public void setTahun(int tahun) {
        this.tahun = tahun;
    }

    public int getTotalCompetitor() {
        return totalCompetitor;
    }

    public void setTotalCompetitor(int totalCompetitor) {
        this.totalCompetitor = totalCompetitor;
    }

    public Outlet getOutlet() {
        return outlet;
    }

    public void setOutlet(Outlet outlet) {
        this.outlet = outlet;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

}
