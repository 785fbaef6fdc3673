/*
 * Lists focus products, showing the rows cached in the local database first and redrawing them
 * once MasterController reports that its refresh finished. onCreate registers productCallBack with
 * the controller, and onCreateView finds the views, starts the refresh and loads the cached rows
 * right away. When resultReady fires it hides the progress bar, warns on a failed result and
 * reloads from the database. Search text is passed to the current adapter's filter.
 */
package com.zaltaria.s3spg.ui.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.adapter.ProductListAdapter;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.databases.MasterController;
import com.zaltaria.s3spg.helper.rvhelper.HorizontalDividerItemDecoration;
import com.zaltaria.s3spg.model.Product;
import com.zaltaria.s3spg.model.ProductList;

import java.util.ArrayList;
import java.util.List;

public class ProductFocusFragment extends Fragment {
    /**
     * Static, so it is shared by every instance and reassigned in each onCreate.
     */
    private static DB db;
    private static MasterController master;
    private ArrayList<Product> products = new ArrayList<>();
    private ProductListAdapter adapter;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private TextView judul;
    SearchView findTXTEdit;

    public static ProductFocusFragment newInstance() {
        ProductFocusFragment fragment = new ProductFocusFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = DB.getInstance(getContext());
        master = MasterController.getInstance(getContext());
        // The callback is set before GetData starts a refresh in onCreateView, so the result has a
        // receiver.
        master.setCallBackGetProductFocus(productCallBack);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_outlet_list, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        progressBar = view.findViewById(R.id.progressBar);
        judul = view.findViewById(R.id.textJudul);
        findTXTEdit = view.findViewById(R.id.findTXTEdit);

        judul.setText("Product Focus");

        // Must follow the findViewById calls, since GetData shows progressBar.
        GetData();
        findTXTEdit.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.setFilter().filter(newText);
                return false;
            }
        });

        // Cached rows are drawn without waiting for the refresh; the callback later replaces them.
        products = db.getProductFocusAll();
        loadData(products);
        return view;
    }

    MasterController.CallBackGetProductFocus productCallBack = new MasterController.CallBackGetProductFocus() {
        @Override
        public void resultReady(ProductList result) {
            progressBar.setVisibility(View.GONE);
            // A null result skips the warning but still reloads the list from the database.
            if (result != null)
                if (!result.isOK() && getActivity() != null) {
                    // The toast needs an attached activity as its context, so a detached fragment
                    // shows nothing.
                    Toast.makeText(getActivity(), "Check Internet Koneksi", Toast.LENGTH_SHORT).show();
                }

            products = db.getProductFocusAll();
            loadData(products);
        }
    };

    private void loadData(List<Product> products) {
        if (getActivity() != null) {
            // Each call builds a fresh adapter over the given list and sets the layout manager
            // again.
            adapter = new ProductListAdapter(getContext(), products);
            LinearLayoutManager lm = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(lm);
            // Decorations stack, so the divider is added only once; otherwise every reload would
            // draw another divider under each row.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new HorizontalDividerItemDecoration
                        .Builder(getActivity())
                        .colorResId(R.color.colorPrimaryDark)
                        .size(2)
                        .build()
                );
            }
            recyclerView.setAdapter(adapter);
        }
    }

    private void GetData() {
        progressBar.setVisibility(View.VISIBLE);
        // The outcome arrives later through productCallBack, which hides the progress bar again.
        master.GetProductFocusUpdate();
    }
}
