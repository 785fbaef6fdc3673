/*
 * Groups the activities of one day of a proposal under a day number and a date string, with a
 * boolean status. One constructor takes a ready list; the other keeps the empty list made at field
 * setup.
 */
package com.zaltaria.s3spg.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ProposalAktivitasDay implements Serializable{

    /**
     * The day number and the date string are kept apart; nothing here checks that they agree.
     */
    private int Day;
    private String TanggalAktifitas;
    private boolean status;
    /**
     * Starts empty. The four-argument constructor replaces it with the caller's list, which may be
     * null; the three-argument one leaves it empty.
     */
    private ArrayList<ProposalAktivitas> aktifitas = new ArrayList<>();

    /**
     * Stores the caller's list reference, not a copy.
     */
    public ProposalAktivitasDay(int day, String tanggalAktifitas, ArrayList<ProposalAktivitas> aktifitas, boolean status) {
        Day = day;
        TanggalAktifitas = tanggalAktifitas;
        this.aktifitas=aktifitas;
        this.status=status;
    }

    public ProposalAktivitasDay(int day, String tanggalAktifitas, boolean status) {
        Day = day;
        TanggalAktifitas = tanggalAktifitas;
        this.status=status;
    }

    public int getDay() {
        return Day;
    }

    public void setDay(int day) {
        Day = day;
    }

    public String getTanggalAktifitas() {
        return TanggalAktifitas;
    }

    public void setTanggalAktifitas(String tanggalAktifitas) {
        TanggalAktifitas = tanggalAktifitas;
    }

    public ArrayList<ProposalAktivitas> getAktifitas() {
        return aktifitas;
    }

    public void setAktifitas(ArrayList<ProposalAktivitas> aktifitas) {
        this.aktifitas = aktifitas;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
