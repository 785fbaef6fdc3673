/*
 * Collects typed references to the views of the activity_add_display layout: a bottom bar, a
 * floating action button, six numbered ImageView, Button and RelativeLayout fields each, and a
 * nested binding for the bottom menu. inflate inflates the layout and hands its root to bind, and
 * bind can also be called on an existing view. bind checks each required id in a fixed order and
 * throws a NullPointerException naming the first one absent. When all are present, bind hands
 * every view to the private constructor. The menuBottom field holds a BottomLayoutDisplayBinding
 * built from the view found under that id, not the view itself.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltaria.s3spg.R;

public final class ActivityAddDisplayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  /**
   * The field name is button but its type is FloatingActionButton; bind assigns the lookup result
   * to that type, so a view of another class under this id fails there with a ClassCastException.
   */
  @NonNull
  public final FloatingActionButton button;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final Button imageViewDelete1;

  @NonNull
  public final Button imageViewDelete2;

  @NonNull
  public final Button imageViewDelete3;

  @NonNull
  public final Button imageViewDelete4;

  @NonNull
  public final Button imageViewDelete5;

  @NonNull
  public final Button imageViewDelete6;

  /**
   * A binding object, not a View, unlike every other field. It is the result of
   * BottomLayoutDisplayBinding.bind on the view found under R.id.menuBottom.
   */
  @NonNull
  public final BottomLayoutDisplayBinding menuBottom;

  @NonNull
  public final RelativeLayout rImage1;

  @NonNull
  public final RelativeLayout rImage2;

  @NonNull
  public final RelativeLayout rImage3;

  @NonNull
  public final RelativeLayout rImage4;

  @NonNull
  public final RelativeLayout rImage5;

  @NonNull
  public final RelativeLayout rImage6;

  /**
   * Private, so instances exist only through bind, which supplies all twenty-one views and the
   * nested binding already checked for null.
   */
  private ActivityAddDisplayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull FloatingActionButton button,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull Button imageViewDelete1, @NonNull Button imageViewDelete2,
      @NonNull Button imageViewDelete3, @NonNull Button imageViewDelete4,
      @NonNull Button imageViewDelete5, @NonNull Button imageViewDelete6,
      @NonNull BottomLayoutDisplayBinding menuBottom, @NonNull RelativeLayout rImage1,
      @NonNull RelativeLayout rImage2, @NonNull RelativeLayout rImage3,
      @NonNull RelativeLayout rImage4, @NonNull RelativeLayout rImage5,
      @NonNull RelativeLayout rImage6) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.button = button;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageViewDelete1 = imageViewDelete1;
    this.imageViewDelete2 = imageViewDelete2;
    this.imageViewDelete3 = imageViewDelete3;
    this.imageViewDelete4 = imageViewDelete4;
    this.imageViewDelete5 = imageViewDelete5;
    this.imageViewDelete6 = imageViewDelete6;
    this.menuBottom = menuBottom;
    this.rImage1 = rImage1;
    this.rImage2 = rImage2;
    this.rImage3 = rImage3;
    this.rImage4 = rImage4;
    this.rImage5 = rImage5;
    this.rImage6 = rImage6;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root, not a parent.
    // Passing parent still lets the inflater build LayoutParams that fit that parent.
    View root = inflater.inflate(R.layout.activity_add_display, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDisplayBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves the id of the view that was
      // missing for the message below.
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = rootView.findViewById(id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.button;
      FloatingActionButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The six ImageView fields are checked in number order, then the six Button fields, then the
      // six RelativeLayout fields. If imageView3 and rImage1 were both absent, the error would
      // name imageView3.
      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageViewDelete1;
      Button imageViewDelete1 = rootView.findViewById(id);
      if (imageViewDelete1 == null) {
        break missingId;
      }

      id = R.id.imageViewDelete2;
      Button imageViewDelete2 = rootView.findViewById(id);
      if (imageViewDelete2 == null) {
        break missingId;
      }

      id = R.id.imageViewDelete3;
      Button imageViewDelete3 = rootView.findViewById(id);
      if (imageViewDelete3 == null) {
        break missingId;
      }

      id = R.id.imageViewDelete4;
      Button imageViewDelete4 = rootView.findViewById(id);
      if (imageViewDelete4 == null) {
        break missingId;
      }

      id = R.id.imageViewDelete5;
      Button imageViewDelete5 = rootView.findViewById(id);
      if (imageViewDelete5 == null) {
        break missingId;
      }

      id = R.id.imageViewDelete6;
      Button imageViewDelete6 = rootView.findViewById(id);
      if (imageViewDelete6 == null) {
        break missingId;
      }

      id = R.id.menuBottom;
      // Found as a plain View because it is only passed on as the root for the nested binding, so
      // no class beyond View is required here.
      View menuBottom = rootView.findViewById(id);
      if (menuBottom == null) {
        break missingId;
      }
      // Called inside the labeled block but not wrapped in any try, so an exception thrown by the
      // nested bind leaves this method as it is and does not turn into the missing-view error.
      BottomLayoutDisplayBinding binding_menuBottom = BottomLayoutDisplayBinding.bind(menuBottom);

      // The checks go on after the nested binding is built. A missing rImage view is therefore
      // reported only after menuBottom has already been bound.
      id = R.id.rImage1;
      RelativeLayout rImage1 = rootView.findViewById(id);
      if (rImage1 == null) {
        break missingId;
      }

      id = R.id.rImage2;
      RelativeLayout rImage2 = rootView.findViewById(id);
      if (rImage2 == null) {
        break missingId;
      }

      id = R.id.rImage3;
      RelativeLayout rImage3 = rootView.findViewById(id);
      if (rImage3 == null) {
        break missingId;
      }

      id = R.id.rImage4;
      RelativeLayout rImage4 = rootView.findViewById(id);
      if (rImage4 == null) {
        break missingId;
      }

      id = R.id.rImage5;
      RelativeLayout rImage5 = rootView.findViewById(id);
      if (rImage5 == null) {
        break missingId;
      }

      id = R.id.rImage6;
      RelativeLayout rImage6 = rootView.findViewById(id);
      if (rImage6 == null) {
        break missingId;
      }

      // Reached only once all eighteen numbered views, the bottom bar, the button and the menu are
      // found. The cast requires the root to be a CoordinatorLayout; otherwise it throws a
      // ClassCastException.
      return new ActivityAddDisplayBinding((CoordinatorLayout) rootView, bottomAppBar, button,
          imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageViewDelete1,
          imageViewDelete2, imageViewDelete3, imageViewDelete4, imageViewDelete5, imageViewDelete6,
          binding_menuBottom, rImage1, rImage2, rImage3, rImage4, rImage5, rImage6);
    }
    // Reached only through a break. getResourceName maps the failing id to its full resource name
    // so the message can identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
