/*
 * Wraps the report_fragment layout, whose root view is itself the RecyclerView, so binding needs
 * no child lookup and only checks and casts the root.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class ReportFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView reportFragmentRecyclerViewId;

  private ReportFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView reportFragmentRecyclerViewId) {
    this.rootView = rootView;
    this.reportFragmentRecyclerViewId = reportFragmentRecyclerViewId;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFragmentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here by name
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so the root field and reportFragmentRecyclerViewId refer to the
    // same object. A root of another type throws ClassCastException here.
    RecyclerView reportFragmentRecyclerViewId = (RecyclerView) rootView;

    return new ReportFragmentBinding((RecyclerView) rootView, reportFragmentRecyclerViewId);
  }
}
