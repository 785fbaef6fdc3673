/*
 * Serializable model whose city name is mapped from the JSON key city_name.
 */
package com.zaltaria.s3spg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class City implements Serializable {
    @SerializedName("city_name")
    private String cityName;

    public String getCityName() {
        return cityName;
    }
}
