/*
 * Holds a JSON reply envelope of message, code and ok flag, plus the list of Product items under
 * "data". Unlike ProductFocusList it is Serializable, so a whole reply can be passed on.
 */
package com.zaltaria.s3spg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductList implements Serializable {
    private String Message;
    private int Code;
    private boolean isOK;
    @SerializedName("data")
    private ArrayList<Product> data;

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

    public ArrayList<Product> getData() {
        return data;
    }

    public void setData(ArrayList<Product> data) {
        this.data = data;
    }
}
