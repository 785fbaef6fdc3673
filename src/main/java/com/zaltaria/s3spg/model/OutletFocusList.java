/*
 * Wraps the JSON data array as a list of OutletFocus entries; getData returns null until the list
 * is set or deserialised.
 */
package com.zaltaria.s3spg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OutletFocusList implements Serializable {

    @SerializedName("data")
    private ArrayList<OutletFocus> data;

    public ArrayList<OutletFocus> getData() {
        return data;
    }

    public void setData(ArrayList<OutletFocus> data) {
        this.data = data;
    }
}
