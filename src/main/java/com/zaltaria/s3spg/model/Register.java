/*
 * Holds a registration reply made of a text message and a success flag.
 */
package com.zaltaria.s3spg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Register implements Serializable{
    /**
     * Without an annotation, Gson's default naming reads this from the key "pesan".
     */
    private String pesan;
    /**
     * The annotation names the same key as the field name, "Success".
     */
    @SerializedName("Success")
    private boolean Success;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getPesan() {
        return pesan;
    }

    public void setPesan(String pesan) {
        this.pesan = pesan;
    }
}
