/*
 * Lists the active products from the local database and refreshes them through MasterController.
 * onCreate hands productCallBack to the controller, and onCreateView looks up the views, shows the
 * progress bar, requests an update and draws the cached rows at once. resultReady then hides the
 * progress bar, shows a toast if the result is not OK and redraws from the database, so the list
 * is rebuilt after each update. Typing in the search view is passed to the adapter's filter.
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

public class ProductListFragment extends Fragment {
    /**
     * Both fields are static and are reset by each new instance's onCreate.
     */
    private static DB db;
    private static MasterController master;
    private ArrayList<Product> products = new ArrayList<>();
    private ProductListAdapter adapter;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private TextView judul;
    SearchView findTXTEdit;

    public static ProductListFragment newInstance() {
        ProductListFragment fragment = new ProductListFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = DB.getInstance(getContext());
        master = MasterController.getInstance(getContext());
        // Set before onCreateView calls GetData, so the refresh result has a receiver.
        master.setCallBackGetProduct(productCallBack);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_outlet_list, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        progressBar = view.findViewById(R.id.progressBar);
        judul = view.findViewById(R.id.textJudul);
        findTXTEdit = view.findViewById(R.id.findTXTEdit);

        judul.setText("List Produk Aktif");

        // Runs after progressBar is assigned, which GetData needs.
        GetData();
        findTXTEdit.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Uses whatever adapter loadData last set; each reload replaces it with one over
                // the full list.
                adapter.setFilter().filter(newText);
                return false;
            }
        });

        // The cached list appears before the update finishes.
        products = db.getProductAll();
        loadData(products);
        return view;
    }

    MasterController.CallBackGetProduct productCallBack = new MasterController.CallBackGetProduct() {
        @Override
        public void resultReady(ProductList result) {
            progressBar.setVisibility(View.GONE);
            // getContext is null once the fragment is detached, so no toast is shown then.
            if (!result.isOK() && getContext() != null) {
                Toast.makeText(getContext(), "Check Internet Koneksi", Toast.LENGTH_SHORT).show();
            }

            // The list is reloaded whether the update succeeded or not.
            products = db.getProductAll();
            loadData(products);
        }
    };

    private void loadData(List<Product> products) {
        if (getActivity() != null) {
            // A new adapter per call means the list is rebuilt rather than updated in place.
            adapter = new ProductListAdapter(getContext(), products);
            LinearLayoutManager lm = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(lm);
            // The check keeps a single divider decoration on the RecyclerView across repeated
            // loadData calls.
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
        // Starts the refresh; its result comes back through productCallBack.
        master.GetProductUpdate();
    }
}
