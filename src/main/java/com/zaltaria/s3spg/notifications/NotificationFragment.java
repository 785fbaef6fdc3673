/*
 * Fragment that inflates the notifications layout and only ever shows its empty-state text. The
 * recycler view is bound but is never given an adapter or a layout manager here, so the list area
 * stays blank.
 */
package com.zaltaria.s3spg.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaltaria.s3spg.R;

public class NotificationFragment extends Fragment {
    @BindView(R.id.notifications_activity_recycler_view_id)
    RecyclerView recyclerView;
    @BindView(R.id.notifications_activity_empty_state_text_view_id)
    TextView noNotificationTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.notifications_activity, container, false);
        // Binding has to follow inflation and come before the text view is used, or
        // noNotificationTextView would still be null.
        ButterKnife.bind(this, view);
        // There is no notification source, so the list is always empty.
        noNotificationTextView.setVisibility(View.VISIBLE);
        return view;
    }
}
