/*
 * Wraps a JSON object whose data array Gson reads into TransDisplay items; the list stays null
 * when the key is absent.
 */
package com.zaltaria.s3spg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DisplayList implements Serializable {

    @SerializedName("data")
    private ArrayList<TransDisplay> data;

    public ArrayList<TransDisplay> getData() {
        return data;
    }

    public void setData(ArrayList<TransDisplay> data) {
        this.data = data;
    }
}
