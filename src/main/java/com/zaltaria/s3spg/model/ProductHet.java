/*
 * Holds one product entry that links a product to a competitor's product in an area, as Gson fills
 * it from JSON. Getters and setters only store and return fields and do no checks. The class is
 * Serializable, so an instance can also be passed as a whole through Java serialization.
 */
package com.zaltaria.s3spg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductHet implements Serializable {
    private int id;
    /**
     * The JSON key is "id_mapping" while the field is spelled idMaping; both spellings are used as
     * they stand and must not be changed on one side only.
     */
    @SerializedName("id_mapping")
    private int idMaping;
    /**
     * This key is spelled "maping_code", with one p, unlike the field; renaming the field is safe
     * because the annotation fixes the key.
     */
    @SerializedName("maping_code")
    private String mappingCode;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_id")
    private int productId;
    @SerializedName("competitor_name")
    private String competitorName;
    /**
     * This key holds an int id, although the field beside it holds the competitor's name as a
     * string.
     */
    @SerializedName("competitor_product")
    private int competitorProductId;
    @SerializedName("area_id")
    private int areaId;
    private String productCode;
    private String picture;
    @SerializedName("status")
    private int status;
    private String area;
    /**
     * A nested object. Java serialization of this class throws NotSerializableException when this
     * is non-null and HETTrans does not implement Serializable.
     */
    private HETTrans trans;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdMaping() {
        return idMaping;
    }

    public void setIdMaping(int idMaping) {
        this.idMaping = idMaping;
    }

    public String getMappingCode() {
        return mappingCode;
    }

    public void setMappingCode(String mappingCode) {
        this.mappingCode = mappingCode;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getCompetitorProductId() {
        return competitorProductId;
    }

    public void setCompetitorProductId(int competitorProductId) {
        this.competitorProductId = competitorProductId;
    }

    public String getCompetitorName() {
        return competitorName;
    }

    public void setCompetitorName(String competitorName) {
        this.competitorName = competitorName;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public HETTrans getTrans() {
        return trans;
    }

    public void setTrans(HETTrans trans) {
        this.trans = trans;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * The accessor pair is named "Pict" but reads and writes the picture field. Gson goes by the
     * field, so the JSON key stays "picture".
     */
    public String getPict() {
        return picture;
    }

    public void setPict(String pict) {
        this.picture = pict;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
