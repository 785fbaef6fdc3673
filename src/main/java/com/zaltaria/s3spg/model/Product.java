/*
 * Describes one product read from JSON with Gson, with its media and category lists, plus outlet,
 * stock, price-list and area data held alongside. getCategoryName and getMedia derive a single
 * value from those lists rather than returning them as stored. Each falls back to a plain value
 * when its list is null. The constructors take the category as a plain string, which
 * getCategoryName returns only while the categories list is null.
 */
package com.zaltaria.s3spg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Product implements Serializable {

    private String outletCode, pict,categoryName,areaName;
    private int outletId;
    private ArrayList<ProductHet> hets;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String productName;

    @SerializedName("description")
    private String productDescription;

    @SerializedName("code")
    private String productCode;

    private String outletName;

    /**
     * status is kept here as a String, unlike the int status in Outlet.
     */
    @SerializedName("status")
    private String statusId;

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getPict() {
        return pict;
    }

    public void setPict(String pict) {
        this.pict = pict;
    }

    @SerializedName("media")
    private List<Media> media;

    /**
     * Once this list is set, it overrides categoryName in getCategoryName.
     */
    @SerializedName("categories")
    private List<Category> category;

    private Stock stock;

    public Product() {
    }

    /**
     * Stores the category string in categoryName, which getCategoryName uses only while the
     * categories list is null; areaName stays null.
     */
    public Product(int id, String productName, String productDescription, String productCode, String pict, String category) {
        this.id = id;
        this.productName = productName;
        this.productDescription = productDescription;
        this.productCode = productCode;
        this.pict = pict;
        this.categoryName = category;
    }

    /**
     * Same as the six-argument constructor, plus areaName.
     */
    public Product(int id, String productName, String productDescription, String productCode, String pict, String category, String area) {
        this.id = id;
        this.productName = productName;
        this.productDescription = productDescription;
        this.productCode = productCode;
        this.pict = pict;
        this.categoryName = category;
        this.areaName = area;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getOutletCode() {
        return outletCode;
    }

    public void setOutletCode(String outletCode) {
        this.outletCode = outletCode;
    }

    /**
     * Joins category names with a dash and skips null names after the first: names A, null and B
     * give A-B. A null or empty running result is replaced by the next name, so [null, B] gives B.
     * An empty list gives an empty string, a list of only null names gives null, and a null list
     * returns categoryName.
     */
    public String getCategoryName() {
        if (category != null) {
            String hasil = "";
            for (Category item : category) {
                if (hasil == null || hasil.equalsIgnoreCase("")) {
                    hasil = item.getName();
                } else {
                    if (item.getName() != null) {
                        hasil = String.format("%s-%s", hasil, item.getName());
                    }
                }
            }
            return hasil;
        } else {
            return categoryName;
        }
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    // Returns the last media entry, or an empty Media when there is none
    public Media getMedia() {
        // A fresh Media is created on each call, so a null or empty list hands the caller a new
        // object every time; otherwise the list element itself is returned.
        Media media = new Media();
        if (this.media != null) {
            // Walks the whole list keeping each element in turn, so the last one wins; with three
            // entries the third is returned.
            for (Media media1 : this.media) {
                media = media1;
            }
        }
        return media;
    }

    public void setMedia(List<Media> media) {
        this.media = media;
    }

    public List<Category> getCategory() {
        return category;
    }

    public void setCategory(List<Category> category) {
        this.category = category;
    }

    public Stock getStock() {
        return stock;
    }

    public void setStock(Stock stock) {
        this.stock = stock;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getOutletId() {
        return outletId;
    }

    public void setOutletId(int outletId) {
        this.outletId = outletId;
    }

    public ArrayList<ProductHet> getHets() {
        return hets;
    }

    public void setHets(ArrayList<ProductHet> hets) {
        this.hets = hets;
    }

    /**
     * Like stock and hets, trans carries no JSON key annotation and is filled through its setter.
     */
    private HETTrans trans;

    public HETTrans getTrans() {
        return trans;
    }

    public void setTrans(HETTrans trans) {
        this.trans = trans;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
