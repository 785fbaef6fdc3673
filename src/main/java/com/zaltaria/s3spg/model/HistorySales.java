/*
 * Holds three months of sales for one customer, each month given as a Bln number paired with a
 * sales int. It also keeps a total, an average, a SalesBlnJalan value and an InputDate string. The
 * short constructor derives the total and average from the three sales values. The long one takes
 * every value as given, so its total and average need not match the months. The setters only store
 * values, so changing a month afterwards leaves SalesBlnTotal and SalesAverage stale.
 */
package com.zaltaria.s3spg.model;

import java.io.Serializable;

public class HistorySales implements Serializable {
    private int CustId,Bln1,Bln2,Bln3,SalesBlnTiga,SalesBlnDua,SalesBlnSatu,SalesBlnTotal,SalesBlnJalan;
    private double SalesAverage;
    private String InputDate;

    /**
     * The arguments interleave each Bln with its sales value, Bln1 with SalesBlnSatu and so on,
     * while SalesBlnJalan stays 0 and InputDate stays null. For example, sales of 100, 200 and 300
     * give a total of 600.
     */
    public HistorySales(int custId, int Bln1,int SalesBlnSatu, int Bln2, int SalesBlnDua, int Bln3, int SalesBlnTiga) {
        CustId = custId;
        this.Bln1 = Bln1;
        this.Bln2 = Bln2;
        this.Bln3 = Bln3;
        this.SalesBlnTiga = SalesBlnTiga;
        this.SalesBlnDua = SalesBlnDua;
        this.SalesBlnSatu = SalesBlnSatu;
        SalesBlnTotal = SalesBlnTiga+SalesBlnDua+SalesBlnSatu;
        // The sum is divided as a double, so the fraction is kept. For example, 10+10+11
        // gives 10.33.
        SalesAverage = (SalesBlnTiga+SalesBlnDua+SalesBlnSatu)/3.0;
    }

    /**
     * Copies every value without recomputing, for data that already carries its own total and
     * average.
     */
    public HistorySales(int CustId, int Bln1, int SalesBlnSatu, int Bln2, int SalesBlnDua, int Bln3, int SalesBlnTiga
            , int SalesBlnJalan, int SalesBlnTotal, double SalesAverage, String InputDate) {
        this.CustId = CustId;
        this.Bln1 = Bln1;
        this.Bln2 = Bln2;
        this.Bln3 = Bln3;
        this.SalesBlnTiga = SalesBlnTiga;
        this.SalesBlnDua = SalesBlnDua;
        this.SalesBlnSatu = SalesBlnSatu;
        this.SalesBlnTotal = SalesBlnTotal;
        this.SalesBlnJalan = SalesBlnJalan;
        this.SalesAverage = SalesAverage;
        this.InputDate = InputDate;
    }

    public int getCustId() {
        return CustId;
    }

    public void setCustId(int custId) {
        CustId = custId;
    }

    public int getSalesBlnTiga() {
        return SalesBlnTiga;
    }

    /**
     * Does not refresh SalesBlnTotal or SalesAverage.
     */
    public void setSalesBlnTiga(int salesBlnTiga) {
        SalesBlnTiga = salesBlnTiga;
    }

    public int getSalesBlnDua() {
        return SalesBlnDua;
    }

    public void setSalesBlnDua(int salesBlnDua) {
        SalesBlnDua = salesBlnDua;
    }

    public int getSalesBlnSatu() {
        return SalesBlnSatu;
    }

    public void setSalesBlnSatu(int salesBlnSatu) {
        SalesBlnSatu = salesBlnSatu;
    }

    public int getSalesBlnJalan() {
        return SalesBlnJalan;
    }

    public void setSalesBlnJalan(int salesBlnJalan) {
        SalesBlnJalan = salesBlnJalan;
    }

    public double getSalesAverage() {
        return SalesAverage;
    }

    public void setSalesAverage(double salesAverage) {
        SalesAverage = salesAverage;
    }

    public int getSalesBlnTotal() {
        return SalesBlnTotal;
    }

    public void setSalesBlnTotal(int salesBlnTotal) {
        SalesBlnTotal = salesBlnTotal;
    }

    public String getInputDate() {
        return InputDate;
    }

    public void setInputDate(String inputDate) {
        InputDate = inputDate;
    }

    public int getBln1() {
        return Bln1;
    }

    public void setBln1(int bln1) {
        Bln1 = bln1;
    }

    public int getBln2() {
        return Bln2;
    }

    public void setBln2(int bln2) {
        Bln2 = bln2;
    }

    public int getBln3() {
        return Bln3;
    }

    public void setBln3(int bln3) {
        Bln3 = bln3;
    }
}
