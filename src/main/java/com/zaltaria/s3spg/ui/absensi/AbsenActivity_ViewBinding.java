/*
 * Connects an AbsenActivity to its layout: the date label, progress bar and back button are looked
 * up as required views and stored on the activity, and the five status buttons get debounced click
 * listeners calling ijin, off, sakit, cuti and meeting. The button views are kept here because the
 * activity has no fields for them, so unbind can detach their listeners. unbind works once; a
 * second call throws.
 */
package com.zaltaria.s3spg.ui.absensi;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;

public class AbsenActivity_ViewBinding implements Unbinder {
    private AbsenActivity target;

    private View viewIjin;

    private View viewOff;

    private View viewSakit;

    private View viewCuti;

    private View viewMeeting;

    public AbsenActivity_ViewBinding(AbsenActivity target) {
        // Searches from the window's decor view, so every bound id must be present in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public AbsenActivity_ViewBinding(final AbsenActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or has the wrong view class, and the quoted text
        // names the field in the message.
        target.tglPencatatan = Utils.findRequiredViewAsType(source, R.id.tglPencatatan, "field 'tglPencatatan'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.fabBack = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fabBack'", FloatingActionButton.class);
        // Each button follows the same order: it is found as a required view, kept in its own
        // field for unbind, and given a listener that ignores rapid repeat taps.
        view = Utils.findRequiredView(source, R.id.btnIjin, "method 'ijin'");
        viewIjin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ijin();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOff, "method 'off'");
        viewOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.off();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSakit, "method 'sakit'");
        viewSakit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.sakit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCuti, "method 'cuti'");
        viewCuti = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.cuti();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnMeeting, "method 'meeting'");
        viewMeeting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.meeting();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared first, so a repeated unbind fails on the null check.
        AbsenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tglPencatatan = null;
        target.progressBar = null;
        target.fabBack = null;

        // Listeners are removed from the stored button views, which then drop their references to
        // the activity.
        viewIjin.setOnClickListener(null);
        viewIjin = null;
        viewOff.setOnClickListener(null);
        viewOff = null;
        viewSakit.setOnClickListener(null);
        viewSakit = null;
        viewCuti.setOnClickListener(null);
        viewCuti = null;
        viewMeeting.setOnClickListener(null);
        viewMeeting = null;
    }
}
