/*
 * Serializable model whose channel name Gson fills from the JSON key channel_name, through the
 * SerializedName annotation.
 */
package com.zaltaria.s3spg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Channel implements Serializable {
    @SerializedName("channel_name")
    private String channelName;

    public String getChannelName() {
        return channelName;
    }
}
