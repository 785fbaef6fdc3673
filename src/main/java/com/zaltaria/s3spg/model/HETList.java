/*
 * Wraps a JSON object whose data array Gson reads into ProductHet items; the list stays null when
 * data is missing.
 */
package com.zaltaria.s3spg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HETList implements Serializable {

    @SerializedName("data")
    private ArrayList<ProductHet> data;

    public ArrayList<ProductHet> getData() {
        return data;
    }

    public void setData(ArrayList<ProductHet> data) {
        this.data = data;
    }
}
