/*
 * Connects RequestOutletActivity to its layout. The constructor finds each required view under a
 * root, assigns it to the activity's fields and makes the addSelect view call select through a
 * debounced listener. unbind nulls those fields, detaches the listener and may run only once.
 */
package com.zaltaria.s3spg.ui.outlet;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltaria.s3spg.R;

public class RequestOutletActivity_ViewBinding  implements Unbinder {
    private RequestOutletActivity target;

    private View addSelectView;

    public RequestOutletActivity_ViewBinding(RequestOutletActivity target) {
        // The decor view is the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public RequestOutletActivity_ViewBinding(final RequestOutletActivity target, View source) {
        this.target = target;

        // The recyclerView field is bound to id lvItems, not recycler_view as on the other outlet
        // screens.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lvItems, "field 'recyclerView'", RecyclerView.class);
        target.totalCust = Utils.findRequiredViewAsType(source, R.id.totalCust, "field 'totalCust'", TextView.class);
        target.findTXTEdit = Utils.findRequiredViewAsType(source, R.id.findTXTEdit, "field 'findTXTEdit'", SearchView.class);
        target.addCancel = Utils.findRequiredViewAsType(source,R.id.addCancel, "field 'addCancel'", Button.class);
        target.progressBar = Utils.findRequiredViewAsType(source,R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // addSelect has no field in the activity; the view is held here only so its listener can
        // be removed.
        View view = Utils.findRequiredView(source, R.id.addSelect, "method 'select'");
        addSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.select();
            }
        });
    }

    @Override
    public void unbind() {
        RequestOutletActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.totalCust = null;
        target.findTXTEdit = null;
        target.addCancel = null;
        target.progressBar = null;

        // Removing the listener drops the path from the view back to the activity.
        addSelectView.setOnClickListener(null);
        addSelectView = null;
    }
}
