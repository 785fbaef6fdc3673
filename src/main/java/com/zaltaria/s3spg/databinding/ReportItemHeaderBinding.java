/*
 * Wraps the report_item_header layout, a CardView root with a single average text. bind finds that
 * one child and either builds the binding or throws a NullPointerException naming its id.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class ReportItemHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView reportItemHeaderAverageTextViewId;

  private ReportItemHeaderBinding(@NonNull CardView rootView,
      @NonNull TextView reportItemHeaderAverageTextViewId) {
    this.rootView = rootView;
    this.reportItemHeaderAverageTextViewId = reportItemHeaderAverageTextViewId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attachment happens through addView when requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.report_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the only id that can reach the throw below is the average text's.
    missingId: {
      id = R.id.report_item_header_average_text_view_id;
      TextView reportItemHeaderAverageTextViewId = rootView.findViewById(id);
      if (reportItemHeaderAverageTextViewId == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a CardView; any other root type throws
      // ClassCastException.
      return new ReportItemHeaderBinding((CardView) rootView, reportItemHeaderAverageTextViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
