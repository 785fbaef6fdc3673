/*
 * Read-only record linking a user, a product and an area, with a name and an int status. It has no
 * setters and, unlike most models here, is not Serializable.
 */
package com.zaltaria.s3spg.model;

public class ProductFocus {
    private int userId;
    private int productId;
    private String name;
    private int areaId;
    private int status;

    public int getUserId() {
        return userId;
    }

    public int getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getStatus() {
        return status;
    }
}
