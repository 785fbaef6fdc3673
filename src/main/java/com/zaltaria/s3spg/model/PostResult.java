/*
 * Server reply with an error flag and a message in pesan, both read-only.
 */
package com.zaltaria.s3spg.model;

public class PostResult {
    private boolean error;
    private String pesan;

    public boolean getError() {
        return error;
    }

    public String getPesan() {
        return pesan;
    }
}
