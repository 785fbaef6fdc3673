/*
 * Serializable session row made of an int id, a name, an int status and fifteen text values,
 * nilai1 to nilai15. Every field is set once by the constructor and is then only read, because the
 * class has no setters. Nothing here gives the values any meaning: whatever a caller stores in
 * nilaiN comes back unchanged from getNilaiN, null included.
 */
package com.zaltaria.s3spg.model;

import java.io.Serializable;

public class Session implements Serializable {
    private int id;
    private String nama;
    private int status;
    /**
     * The fifteen values are untyped text, so any conversion to numbers or dates is left to the
     * callers.
     */
    private String nilai1;
    private String nilai2;
    private String nilai3;
    private String nilai4;
    private String nilai5;
    private String nilai6;
    private String nilai7;
    private String nilai8;
    private String nilai9;
    private String nilai10;
    private String nilai11;
    private String nilai12;
    private String nilai13;
    private String nilai14;
    private String nilai15;

    /**
     * Arguments are stored in the order they are passed, so callers must give the fifteen values
     * by position. If two nilai arguments are swapped, the code still compiles and each value is
     * stored under the wrong getter.
     */
    public Session(int _id, String nama, int status, String nilai1, String nilai2, String nilai3, String nilai4, String nilai5, String nilai6, String nilai7, String nilai8, String nilai9, String nilai10, String nilai11, String nilai12, String nilai13, String nilai14, String nilai15) {
        // The parameter _id becomes id, the value that getId returns.
        this.id = _id;
        this.nama = nama;
        this.status = status;
        this.nilai1 = nilai1;
        this.nilai2 = nilai2;
        this.nilai3 = nilai3;
        this.nilai4 = nilai4;
        this.nilai5 = nilai5;
        this.nilai6 = nilai6;
        this.nilai7 = nilai7;
        this.nilai8 = nilai8;
        this.nilai9 = nilai9;
        this.nilai10 = nilai10;
        this.nilai11 = nilai11;
        this.nilai12 = nilai12;
        this.nilai13 = nilai13;
        this.nilai14 = nilai14;
        this.nilai15 = nilai15;
    }

    public int getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }

    public int getStatus() {
        return status;
    }

    public String getNilai1() {
        return nilai1;
    }

    public String getNilai2() {
        return nilai2;
    }

    public String getNilai3() {
        return nilai3;
    }

    public String getNilai4() {
        return nilai4;
    }

    public String getNilai5() {
        return nilai5;
    }

    public String getNilai6() {
        return nilai6;
    }

    public String getNilai7() {
        return nilai7;
    }

    public String getNilai8() {
        return nilai8;
    }

    public String getNilai9() {
        return nilai9;
    }

    public String getNilai10() {
        return nilai10;
    }

    public String getNilai11() {
        return nilai11;
    }

    public String getNilai12() {
        return nilai12;
    }

    public String getNilai13() {
        return nilai13;
    }

    public String getNilai14() {
        return nilai14;
    }

    public String getNilai15() {
        return nilai15;
    }
}
