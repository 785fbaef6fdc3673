package com.zaltaria.s3spg.helper;

public class Constants {
    /**
     * Base for product pictures: the server setting, ending in '/', to which the adapters append
     * the picture path.
     */
    public static final String BaseURL = System.getProperty("s3spg.server", "http://localhost:18080/");

    /**
     * The adapters test Date.compareTo (-1, 0 or 1) of a stock's input date against their
     * reference time with "< batasEdit": with 0, sent stock dated earlier opens read-only.
     */
    public static final int batasEdit = 0;
}
