package com.zaltaria.s3spg.helper;

public class Constants {
    /**
     * Base for product pictures: the server setting, ending in '/', to which the adapters append
     * the picture path.
     */
    public static final String BaseURL = System.getProperty("s3spg.server", "http://localhost:18080/");

    /**
     * Whole days after its input date during which sent stock can still be edited; the adapters
     * open it read-only from then on. With 0, sent stock opens read-only.
     */
    public static final int batasEdit = 0;
}
