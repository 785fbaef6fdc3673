/*
 * Reply to a stock send: an error flag, a message in pesan, and a list with one result per row.
 */
package com.zaltaria.s3spg.model;

import java.util.ArrayList;

public class PostResultStock {
    /**
     * Null until something fills it. getData returns this same list, not a copy.
     */
    private ArrayList<DataResult> data;
    private boolean error;
    private String pesan;

    public ArrayList<DataResult> getData() {
        return data;
    }

    public boolean getError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getPesan() {
        return pesan;
    }

    public void setPesan(String pesan) {
        this.pesan = pesan;
    }

    /**
     * Per-row result that pairs a local id with a status flag and a serverId. Both ids are text.
     */
    public static class DataResult {
        private String id;
        private boolean status;
        private String serverId;

        public String getId() {
            return id;
        }

        public boolean isStatus() {
            return status;
        }

        public String getServerId() {
            return serverId;
        }
    }
}
