package com.zaltaria.s3spg.ui.proposal;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltaria.s3spg.databinding.ActivityProposalBinding;

/**
 * Proposal home. The layout's toolbar is the action bar, and its "New Proposal" action starts the
 * wizard with the Session this screen got under "sessionLogin".
 */
public class ProposalActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProposalBinding binding = ActivityProposalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle("Proposal");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("New Proposal").setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener(item -> {
            Intent intent = new Intent(this, ProposalNewActivity.class);
            intent.putExtra(ProposalNewActivity.sessionLogin, getIntent().getSerializableExtra(ProposalNewActivity.sessionLogin));
            startActivity(intent);
            return true;
        });
        return super.onCreateOptionsMenu(menu);
    }
}
