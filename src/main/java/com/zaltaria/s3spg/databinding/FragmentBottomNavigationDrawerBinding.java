/*
 * Wraps the fragment_bottom_navigation_drawer layout in an object with one final field per view,
 * so callers reach the close icon, image, navigation view, texts and view2 without their own
 * findViewById calls. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves each id in turn and passes the results to the private constructor. bind can also
 * be called on a tree that already exists.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.zaltaria.s3spg.R;

public final class FragmentBottomNavigationDrawerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeImageview;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final NavigationView navigationView;

    /**
     * Not looked up by id: bind passes the root itself, so this field and getRoot() return the
     * same ConstraintLayout object.
     */
    @NonNull
    public final ConstraintLayout navigationViewLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final View view2;

    /**
     * Private, so bind is the only caller, and it passes a view here only after checking that view
     * is non-null.
     */
    private FragmentBottomNavigationDrawerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeImageview, @NonNull ImageView imageView,
            @NonNull NavigationView navigationView,
            @NonNull ConstraintLayout navigationViewLayout, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull View view2) {
        this.rootView = rootView;
        this.closeImageview = closeImageview;
        this.imageView = imageView;
        this.navigationView = navigationView;
        this.navigationViewLayout = navigationViewLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and no attaching, which leaves the
     * new root for the caller to place.
     */
    @NonNull
    public static FragmentBottomNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and then added to parent by hand when
     * asked, so parent still supplies layout params for the root. With attachToParent true, parent
     * must be non-null, since addView is called on it.
     */
    @NonNull
    public static FragmentBottomNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bottom_navigation_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomNavigationDrawerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Checks run in a fixed order and stop at the first null, so if both imageView and
        // textView2 were absent the error would name imageView alone.
        missingId: {
            id = R.id.close_imageview;
            ImageView closeImageview = (ImageView) rootView.findViewById(id);
            if (closeImageview == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.navigation_view;
            NavigationView navigationView = (NavigationView) rootView.findViewById(id);
            if (navigationView == null) {
                break missingId;
            }

            // Casting the root here throws ClassCastException if the layout's root is not a
            // ConstraintLayout, before the remaining ids are checked.
            ConstraintLayout navigationViewLayout = (ConstraintLayout) rootView;

            id = R.id.textView;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            return new FragmentBottomNavigationDrawerBinding((ConstraintLayout) rootView,
                    closeImageview, imageView, navigationView, navigationViewLayout, textView,
                    textView2, view2);
        }
        // id still holds the value from the last lookup, the one that failed, and getResourceName
        // turns it into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
