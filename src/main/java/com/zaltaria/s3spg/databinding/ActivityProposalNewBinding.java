/*
 * Binds the activity_proposal_new layout, whose root is a RelativeLayout, to five typed child
 * views, among them a ViewPager. inflate creates the tree and passes the root to bind. bind finds
 * each child by id and builds the binding only if none is absent; the first missing one throws a
 * NullPointerException naming its id.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltaria.s3spg.R;

public final class ActivityProposalNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the id btn_before. btnNext and viewPager likewise come from btn_next and
   * view_pager, so field and id spellings differ.
   */
  @NonNull
  public final Button btnBefore;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout infoBawah;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final ViewPager viewPager;

  private ActivityProposalNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBefore,
      @NonNull Button btnNext, @NonNull RelativeLayout infoBawah,
      @NonNull LinearLayout layoutDots, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBefore = btnBefore;
    this.btnNext = btnNext;
    this.infoBawah = infoBawah;
    this.layoutDots = layoutDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProposalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProposalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root for bind; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_proposal_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProposalNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If btn_next is missing, the break reaches the throw with id still set to btn_next, and the
    // message ends in id/btn_next; infoBawah, layoutDots and view_pager are not searched.
    missingId: {
      id = R.id.btn_before;
      Button btnBefore = rootView.findViewById(id);
      if (btnBefore == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.infoBawah;
      RelativeLayout infoBawah = rootView.findViewById(id);
      if (infoBawah == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = rootView.findViewById(id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other class throws ClassCastException.
      return new ActivityProposalNewBinding((RelativeLayout) rootView, btnBefore, btnNext,
          infoBawah, layoutDots, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
