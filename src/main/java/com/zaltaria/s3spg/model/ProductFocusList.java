/*
 * Holds a JSON reply envelope of a message, a numeric code and an ok flag, plus the list of
 * ProductFocus items that Gson reads from the "data" key.
 */
package com.zaltaria.s3spg.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductFocusList {
    private String Message;
    private int Code;
    private boolean isOK;
    @SerializedName("data")
    private ArrayList<ProductFocus> data;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public boolean isOK() {
        return isOK;
    }

    public void setOK(boolean OK) {
        isOK = OK;
    }

    public ArrayList<ProductFocus> getData() {
        return data;
    }

    public void setData(ArrayList<ProductFocus> data) {
        this.data = data;
    }
}
