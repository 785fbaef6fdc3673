/*
 * Reply whose data carries one id. error and pesan can be set but have no getters here.
 */
package com.zaltaria.s3spg.model;

public class PostResultDisplay {
    private DataResult data;
    private boolean error;
    private String pesan;

    public DataResult getData() {
        return data;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setPesan(String pesan) {
        this.pesan = pesan;
    }

    /**
     * Nested holder for the returned id, kept as text.
     */
    public static class DataResult {
        private String id;

        public String getId() {
            return id;
        }
    }
}
