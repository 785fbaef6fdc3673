// Stand-in for the unserved searchablespinnerlibrary: one spinner item, an id with up to four texts;
// nilai1 is the text the spinner shows.
package com.kenmeidearu.searchablespinnerlibrary;

public class mListString {
    private final int _id;
    private final String nilai1, nilai2, nilai3, nilai4;

    public mListString(int id, String nilai1) {
        this(id, nilai1, null, null, null);
    }

    public mListString(int id, String nilai1, String nilai2) {
        this(id, nilai1, nilai2, null, null);
    }

    public mListString(int id, String nilai1, String nilai2, String nilai3, String nilai4) {
        this._id = id;
        this.nilai1 = nilai1;
        this.nilai2 = nilai2;
        this.nilai3 = nilai3;
        this.nilai4 = nilai4;
    }

    public int get_id() {
        return _id;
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

    @Override
    public String toString() {
        return nilai1;
    }
}
