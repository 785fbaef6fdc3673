/*
 * Binds fragment_outlet_list: a FrameLayout root with a progress bar, a RecyclerView, a textJudul
 * text and a nested FindTxtBinding built over the view under the findtext id. inflate passes the
 * new root to bind, which checks each id in order and throws naming the first one missing. The
 * private constructor then stores the results, so callers reach the nested views through findtext.
 */
package com.zaltaria.s3spg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltaria.s3spg.R;

public final class FragmentOutletListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the nested binding object, not the raw view; bind creates it from the view found under
     * the findtext id.
     */
    @NonNull
    public final FindTxtBinding findtext;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textJudul;

    private FragmentOutletListBinding(@NonNull FrameLayout rootView, @NonNull FindTxtBinding findtext,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull TextView textJudul) {
        this.rootView = rootView;
        this.findtext = findtext;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textJudul = textJudul;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOutletListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root by hand only when attachToParent is true;
     * parent must then be non-null.
     */
    @NonNull
    public static FragmentOutletListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_outlet_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOutletListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.findtext;
            View findtext = rootView.findViewById(id);
            if (findtext == null) {
                break missingId;
            }
            // This call runs before progressBar and the rest are looked up, so whatever
            // FindTxtBinding.bind does with the view happens first. A missing findtext view stops
            // bind before the call is reached.
            FindTxtBinding binding_findtext = FindTxtBinding.bind(findtext);

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textJudul;
            TextView textJudul = (TextView) rootView.findViewById(id);
            if (textJudul == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after every child was found.
            return new FragmentOutletListBinding((FrameLayout) rootView, binding_findtext,
                    progressBar, recyclerView, textJudul);
        }
        // id holds the value from the lookup that failed, and getResourceName turns it into its
        // package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
