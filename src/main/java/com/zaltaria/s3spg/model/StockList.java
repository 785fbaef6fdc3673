/*
 * Wrapper that holds a list of Stock under data. The getter and setter pass the same list object
 * in and out.
 */
package com.zaltaria.s3spg.model;

import java.util.ArrayList;

public class StockList {
    private ArrayList<Stock> data;

    public ArrayList<Stock> getData() {
        return data;
    }

    public void setData(ArrayList<Stock> data) {
        this.data = data;
    }
}
