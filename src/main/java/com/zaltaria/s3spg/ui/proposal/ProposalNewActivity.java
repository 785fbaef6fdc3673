/*
 * Runs a four-page proposal wizard. A ViewPager shows four fragments that MyViewPagerAdapter
 * creates once. Each page's data is copied into the activity's draft fields through the adapter's
 * accessors at the moment that page is left. A forward move is undone when the page being left is
 * incomplete, while a backward move is always accepted. The save menu item checks the four drafts
 * in page order and either jumps to the first incomplete page with a toast or fills the draft
 * Proposal and opens ProposalNewConfirmActivity.
 */
package com.zaltaria.s3spg.ui.proposal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.fragment.ProposalNewFragmentFour;
import com.zaltaria.s3spg.fragment.ProposalNewFragmentOne;
import com.zaltaria.s3spg.fragment.ProposalNewFragmentThree;
import com.zaltaria.s3spg.fragment.ProposalNewFragmentTwo;
import com.zaltaria.s3spg.model.AreaCoverage;
import com.zaltaria.s3spg.model.Cost;
import com.zaltaria.s3spg.model.Proposal;
import com.zaltaria.s3spg.model.ProposalAktivitasDay;
import com.zaltaria.s3spg.model.Session;
import com.rw.keyboardlistener.KeyboardUtils;

import java.util.ArrayList;

public class ProposalNewActivity extends AppCompatActivity {
    /**
     * Intent extra key for the Session; it is read in onCreate and written again when navigating
     * up to ProposalActivity.
     */
    public static final String sessionLogin = "sessionLogin";

    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private LinearLayout dotsLayout;
    /**
     * Rebuilt on every page selection by addBottomDots, always with four entries, one per page.
     */
    private TextView[] dots;
    private Button btnBefore, btnNext;
    private RelativeLayout infoBawah;
    private Session session;
    /**
     * Stays null until page 0 is left for the first time, and save treats null as an incomplete
     * first page.
     */
    private Proposal draftProposal;
    /**
     * These drafts start empty and are captured from pages 1 to 3 only when those pages are left,
     * so save rejects them until the user has passed through each page (cost has a fallback in
     * save).
     */
    private ArrayList<ProposalAktivitasDay> draftProposalaktifitasDay=new ArrayList<>();
    private ArrayList<AreaCoverage> draftProposalAreaCoverage=new ArrayList<>();
    private ArrayList<Cost> draftProposalCost=new ArrayList<>();
    /**
     * Index of the last accepted page; onPageSelected compares the new position with it to tell
     * forward from backward and snaps back to it when a forward move is refused.
     */
    int lokasiskrg;
    boolean naik=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proposal_new);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("New Proposal");
        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        infoBawah = findViewById(R.id.infoBawah);
        btnBefore = findViewById(R.id.btn_before);
        btnNext = findViewById(R.id.btn_next);
        // Page 0 is shown first, so there is no earlier page to go back to.
        btnBefore.setVisibility(View.INVISIBLE);

        // Without this extra, session stays null and null is what the adapter and every fragment
        // receive.
        if (getIntent().getSerializableExtra(sessionLogin) != null) {
            Session session = (Session) getIntent().getSerializableExtra(sessionLogin);
            this.session = session;
        }

        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (isVisible) {
                    infoBawah.setVisibility(View.GONE);
                }else {
                    infoBawah.setVisibility(View.VISIBLE);
                }
            }
        });

        // Draws the dots for page 0 before the adapter exists; later page selections redraw them.
        addBottomDots(0);
        changeStatusBarColor();

        myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(),session);
        viewPager.setAdapter(myViewPagerAdapter);
        // The listener, not the buttons, decides whether a page change sticks; setCurrentItem in
        // the handlers below only requests the move.
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        btnBefore.setOnClickListener(v -> {
            // On page 0 this gives -1, which the check ignores.
            int current = getItem(-1);
            if (current > -1) {
                // move to previous screen
                viewPager.setCurrentItem(current);
            }
        });
        btnNext.setOnClickListener(v -> {
            // checking for last page
            int current = getItem(+1);
            // 4 is the page count, so from page 3 the next index 4 is ignored.
            if (current < 4) {
                // move to next screen
                viewPager.setCurrentItem(current);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        // Submit and cancel belong to the review screen, which shares this menu.
        menu.removeItem(R.id.submit);
        menu.removeItem(R.id.cancel);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Total number of activities across all days; it stays 0 when the home item is chosen.
        int hariaktif=0;
        if (item.getItemId() == android.R.id.home) {
            // Up navigation opens ProposalActivity with the same session and the new-task flag;
            // this activity is not finished here.
            Intent intent = new Intent(this, ProposalActivity.class);
            intent.putExtra(sessionLogin,session);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }else if (item.getItemId() == R.id.save) {
            // Example: two days with 2 and 0 activities give hariaktif 2, which passes; only a
            // total of zero fails.
            if (draftProposalaktifitasDay!=null){
                for (ProposalAktivitasDay pad:draftProposalaktifitasDay){
                    hariaktif=hariaktif+pad.getAktifitas().size();
                }
            }
            // The cost list is normally captured when page 3 is left, and save is usually tapped
            // while page 3 is still shown, so an empty capture is replaced by a fresh read of that
            // page. The other drafts are not reread here.
            if (draftProposalCost.size()<=0){
                draftProposalCost=myViewPagerAdapter.getItemCost();
            }
            // Rows marked for removal on pages 3 and 4 (flagged selected) stay out of the draft.
            ArrayList<AreaCoverage> coverage=new ArrayList<>();
            for (AreaCoverage ac:draftProposalAreaCoverage){
                if (!ac.isSelected()) coverage.add(ac);
            }
            ArrayList<Cost> cost=new ArrayList<>();
            for (Cost c:draftProposalCost){
                if (!c.isSelected()) cost.add(c);
            }
            // The checks run in page order, so only the first incomplete part is reported and its
            // page is selected; that selection goes through onPageSelected like any other.
            if (draftProposal==null || draftProposal.isError()){
                viewPager.setCurrentItem(0);
                Toast.makeText(ProposalNewActivity.this,"Lengkapi data Info Proposal", Toast.LENGTH_SHORT).show();
            }else if (hariaktif<=0){
                viewPager.setCurrentItem(1);
                Toast.makeText(ProposalNewActivity.this,"Lengkapi Rencana Kunjungan", Toast.LENGTH_SHORT).show();
            }else if (coverage.size()<=0){
                viewPager.setCurrentItem(2);
                Toast.makeText(ProposalNewActivity.this,"Lengkapi Area Coverage", Toast.LENGTH_SHORT).show();
            }else if (cost.size()<=0){
                viewPager.setCurrentItem(3);
                Toast.makeText(ProposalNewActivity.this,"Lengkapi Rencana Biaya", Toast.LENGTH_SHORT).show();
            }else {
                // Only at this point are the lists stored on the draft: coverage and cost as the
                // filtered copies, the activity days unfiltered.
                draftProposal.setAktivitasDay(draftProposalaktifitasDay);
                draftProposal.setAreaCoverage(coverage);
                draftProposal.setCost(cost);
                simpanData();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Passes the filled draft under the sessionProposal extra; this activity stays on the stack
     * underneath.
     */
    private void simpanData() {
        Intent intent = new Intent(ProposalNewActivity.this, ProposalNewConfirmActivity.class);
        intent.putExtra("sessionProposal",draftProposal);
        startActivity(intent);
    }

    /**
     * Both colour arrays are indexed by currentPage, so each needs at least four entries. Example:
     * on page 2 every dot gets colorsInactive[2], and dots[2] then gets colorsActive[2].
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[4];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        // Clearing the old views first keeps the row at four dots instead of letting it grow on
        // each call.
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            // The HTML entity renders as a bullet character.
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }

    /**
     * Returns the proposal captured when page 0 was last left, or null before that.
     */
    public Proposal getDraftProposal() {
        return draftProposal;
    }

    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int pos) {
            // The dots are redrawn for the requested position even when the move is refused; the
            // snap-back selection redraws them for the old page.
            addBottomDots(pos);
            // Starts as "refuse", and each branch clears it only when the page being left has
            // usable data.
            boolean gabungkan=true;

            // Both branches below read the current page's data; only moving forward is gated by
            // it.
            if (lokasiskrg<pos){
                naik=true;
            }else {
                naik=false;
            }

            // Both branches read the page being left (lokasiskrg), not the arriving page; leaving
            // page 0 also hands the proposal to the page-1 fragment.
            if (!naik){
                if (lokasiskrg==0){
                    draftProposal=myViewPagerAdapter.getItemProposal();
                    // isError() true keeps gabungkan true, so a forward move off page 0 is
                    // refused.
                    gabungkan=draftProposal.isError();
                    myViewPagerAdapter.setDraftProposal(draftProposal);
                }else if (lokasiskrg==1){
                    int hariaktif=0;
                    draftProposalaktifitasDay=myViewPagerAdapter.getItemProposalAktivitas();
                    for (ProposalAktivitasDay pad:draftProposalaktifitasDay){
                        hariaktif=hariaktif+pad.getAktifitas().size();
                    }
                    if (hariaktif>0){
                        gabungkan=false;
                    }
                }else if (lokasiskrg==2){
                    draftProposalAreaCoverage=myViewPagerAdapter.getItemCoverage();
                    if (draftProposalAreaCoverage.size()>0){
                        gabungkan=false;
                    }
                }else {
                    // Page 3 has no check: its cost list is captured and the move is always
                    // accepted.
                    if (lokasiskrg==3){
                        draftProposalCost=myViewPagerAdapter.getItemCost();
                    }
                    gabungkan=false;
                }
            }else {
                if (lokasiskrg==0){
                    draftProposal=myViewPagerAdapter.getItemProposal();
                    gabungkan=draftProposal.isError();
                    myViewPagerAdapter.setDraftProposal(draftProposal);
                }else if (lokasiskrg==1){
                    int hariaktif=0;
                    draftProposalaktifitasDay=myViewPagerAdapter.getItemProposalAktivitas();
                    for (ProposalAktivitasDay pad:draftProposalaktifitasDay){
                        hariaktif=hariaktif+pad.getAktifitas().size();
                    }
                    if (hariaktif>0){
                        gabungkan=false;
                    }
                }else if (lokasiskrg==2){
                    draftProposalAreaCoverage=myViewPagerAdapter.getItemCoverage();
                    if (draftProposalAreaCoverage.size()>0){
                        gabungkan=false;
                    }
                }else {
                    if (lokasiskrg==3){
                        draftProposalCost=myViewPagerAdapter.getItemCost();
                    }
                    gabungkan=false;
                }
            }

            // Backward moves are accepted whatever the checks above found.
            if (!naik) gabungkan=false;
            if (!gabungkan){
                // page data is valid: accept the new page and update the navigation buttons
                lokasiskrg=pos;
                // Example: moving from page 2 to page 3 with coverage present hides Next and shows
                // Before.
                if (pos == 3) {
                    btnBefore.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.INVISIBLE);
                } else if (pos == 0) {
                    btnBefore.setVisibility(View.INVISIBLE);
                    btnNext.setVisibility(View.VISIBLE);
                } else {
                    btnNext.setVisibility(View.VISIBLE);
                    btnBefore.setVisibility(View.VISIBLE);
                }
            }else {
                // The refused position is replaced by lokasiskrg. That fires onPageSelected with a
                // position not above lokasiskrg, which counts as backward and is accepted.
                // Example: on page 1 with no activities, a swipe to page 2 leaves hariaktif at 0,
                // so the pager returns to page 1.
                viewPager.setCurrentItem(lokasiskrg);
            }




        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Adds an offset to the pager's current index for the buttons; the result can fall outside
     * 0..3, so callers range-check it.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    /**
     * On API 21 and later the window draws the status bar background and sets it transparent;
     * older versions keep the default.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * All four pages are created once in the constructor. getItem hands back those same instances,
     * and the accessors below read from the instances the pager actually attaches.
     */
    public static class MyViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * Four pages, which matches the dot count and the next-button bound in the activity.
         */
        private static int NUM_ITEMS = 4;
        /**
         * Static, so every adapter instance sees the session given to the most recently
         * constructed one.
         */
        private static Session session;

        /**
         * Each field holds the fragment attached for its page, and instantiateItem overwrites the
         * constructor's instance when the pager supplies another.
         */
        private ProposalNewFragmentOne tab1;
        private ProposalNewFragmentTwo tab2;
        private ProposalNewFragmentThree tab3;
        private ProposalNewFragmentFour tab4;

        public MyViewPagerAdapter(FragmentManager fragmentManager, Session sess) {
            super(fragmentManager);
            session=sess;
            tab1 = ProposalNewFragmentOne.newInstance(session);
            tab2 = ProposalNewFragmentTwo.newInstance(session);
            tab3 = ProposalNewFragmentThree.newInstance(session);
            tab4 = ProposalNewFragmentFour.newInstance(session);
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return tab1;
                case 1:
                    return tab2;
                case 2:
                    return tab3;
                case 3:
                    return tab4;
                default:
                    // Positions outside 0..3 yield null; getCount keeps the pager within that
                    // range.
                    return null;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super may return a fragment already held by the FragmentManager instead of calling
            // getItem, so each field is updated to the instance actually attached.
            Object item = super.instantiateItem(container, position);
            switch (position) {
                case 0: tab1 = (ProposalNewFragmentOne) item; break;
                case 1: tab2 = (ProposalNewFragmentTwo) item; break;
                case 2: tab3 = (ProposalNewFragmentThree) item; break;
                case 3: tab4 = (ProposalNewFragmentFour) item; break;
            }
            return item;
        }

        // Returns the page title for the top indicator
        @Override
        public CharSequence getPageTitle(int position) {
            // Zero-based, so the first page is titled "Page 0".
            return "Page " + position;
        }

        /**
         * Reads the page-0 fragment's current state whenever onPageSelected or save calls it.
         */
        public Proposal getItemProposal() {
            return tab1.getItem();
        }

        public void setDraftProposal(Proposal draftProposal) {
            // Gives the page-1 fragment the proposal captured from page 0, each time page 0 is
            // left.
            tab2.setDraftProposal(draftProposal);
        }

        public ArrayList<ProposalAktivitasDay> getItemProposalAktivitas() {
            return tab2.getItem();
        }

        public ArrayList<AreaCoverage> getItemCoverage() {
            return tab3.getItem();
        }

        public ArrayList<Cost> getItemCost() {
            return tab4.getItem();
        }

    }
}
