/*
 * Carries one media entry that Gson reads from JSON keys such as model_type and file_name into
 * private fields. The class has no accessors, so these fields are reached only through
 * reflection-based serialisation.
 */
package com.zaltaria.s3spg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("model_type")
    private String modelType;

    @SerializedName("name")
    private String name;

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("collection_name")
    private String collectionName;

    @SerializedName("url")
    private String url;

    @SerializedName("preview")
    private String preview;

    @SerializedName("thumbnail")
    private String thumbnail;
}
