/*
 * Wraps a response that holds an area string and a data array of Outlet entries, with Message,
 * Code and isOK carried alongside without JSON key annotations. The isOK flag is read with isOK()
 * and written with setOK.
 */
package com.zaltaria.s3spg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OutletList implements Serializable {
    private String Message;
    private int Code;
    private boolean isOK;

    @SerializedName("area")
    private String area;

    /**
     * This list is null until it is set or deserialised, so callers that iterate it need a null
     * check.
     */
    @SerializedName("data")
    private ArrayList<Outlet> data;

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

    public ArrayList<Outlet> getData() {
        return data;
    }

    public void setData(ArrayList<Outlet> data) {
        this.data = data;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
