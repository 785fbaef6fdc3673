/*
 * Serializable model that holds only a category name, read through its getter.
 */
package com.zaltaria.s3spg.model;

import java.io.Serializable;

public class Category implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
