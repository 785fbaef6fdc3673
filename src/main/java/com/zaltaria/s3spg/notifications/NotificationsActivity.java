/*
 * Activity form of the notification screen that uses the same layout. It binds the list and the
 * empty-state text and always makes that text visible, without filling or configuring the list.
 */
package com.zaltaria.s3spg.notifications;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaltaria.s3spg.R;

public class NotificationsActivity extends AppCompatActivity {
    @BindView(R.id.notifications_activity_recycler_view_id)
    RecyclerView recyclerView;
    @BindView(R.id.notifications_activity_empty_state_text_view_id)
    TextView noNotificationTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notifications_activity);
        // bind looks the views up in the content view, so it must run after setContentView. Before
        // that, both fields are null.
        ButterKnife.bind(this);
        // There is no notification source, so the list is always empty.
        noNotificationTextView.setVisibility(View.VISIBLE);
    }
}
