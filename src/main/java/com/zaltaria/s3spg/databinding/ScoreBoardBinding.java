/*
 * Wraps the score_board layout: a RelativeLayout root holding namaTeamA and namaTeamB text views,
 * scoreTeamA and scoreTeamB text views, the buttons tambahTeamA and tambahTeamB, and a plain view
 * pembatas. bind resolves these seven children by id in declaration order and builds the binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class ScoreBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView namaTeamA;

  @NonNull
  public final TextView namaTeamB;

  /**
   * Typed as View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View pembatas;

  @NonNull
  public final TextView scoreTeamA;

  @NonNull
  public final TextView scoreTeamB;

  /**
   * Exposed as Button so callers can attach click listeners directly; the binding itself sets
   * none.
   */
  @NonNull
  public final Button tambahTeamA;

  @NonNull
  public final Button tambahTeamB;

  private ScoreBoardBinding(@NonNull RelativeLayout rootView, @NonNull TextView namaTeamA,
      @NonNull TextView namaTeamB, @NonNull View pembatas, @NonNull TextView scoreTeamA,
      @NonNull TextView scoreTeamB, @NonNull Button tambahTeamA, @NonNull Button tambahTeamB) {
    this.rootView = rootView;
    this.namaTeamA = namaTeamA;
    this.namaTeamB = namaTeamB;
    this.pembatas = pembatas;
    this.scoreTeamA = scoreTeamA;
    this.scoreTeamB = scoreTeamB;
    this.tambahTeamA = tambahTeamA;
    this.tambahTeamB = tambahTeamB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is returned. With attachToParent true, addView then
    // adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.score_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id holding its id. For example, a layout without pembatas
    // finds both name views, sets id to R.id.pembatas and skips the four lookups after it.
    missingId: {
      id = R.id.namaTeamA;
      TextView namaTeamA = rootView.findViewById(id);
      if (namaTeamA == null) {
        break missingId;
      }

      id = R.id.namaTeamB;
      TextView namaTeamB = rootView.findViewById(id);
      if (namaTeamB == null) {
        break missingId;
      }

      id = R.id.pembatas;
      View pembatas = rootView.findViewById(id);
      if (pembatas == null) {
        break missingId;
      }

      id = R.id.scoreTeamA;
      TextView scoreTeamA = rootView.findViewById(id);
      if (scoreTeamA == null) {
        break missingId;
      }

      id = R.id.scoreTeamB;
      TextView scoreTeamB = rootView.findViewById(id);
      if (scoreTeamB == null) {
        break missingId;
      }

      id = R.id.tambahTeamA;
      Button tambahTeamA = rootView.findViewById(id);
      if (tambahTeamA == null) {
        break missingId;
      }

      id = R.id.tambahTeamB;
      Button tambahTeamB = rootView.findViewById(id);
      if (tambahTeamB == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout, and all seven child fields are non-null at this
      // point.
      return new ScoreBoardBinding((RelativeLayout) rootView, namaTeamA, namaTeamB, pembatas,
          scoreTeamA, scoreTeamB, tambahTeamA, tambahTeamB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
