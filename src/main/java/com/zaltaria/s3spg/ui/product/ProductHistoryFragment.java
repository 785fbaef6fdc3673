package com.zaltaria.s3spg.ui.product;

import android.os.Bundle;

import com.zaltaria.s3spg.ui.laporan.stock.fragment.StockHistoryFragment;

/**
 * History tab of the product screen: the searchable stock history of the last three months, as
 * the stock report shows it.
 */
public class ProductHistoryFragment extends StockHistoryFragment {
    public static ProductHistoryFragment newInstance() {
        ProductHistoryFragment fragment = new ProductHistoryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
