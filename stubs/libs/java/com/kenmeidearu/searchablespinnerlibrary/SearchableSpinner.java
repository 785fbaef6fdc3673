// Stand-in for the unserved searchablespinnerlibrary: a plain spinner that shows the items' text
// from an ArrayAdapter, lets the user pick one and reports it through OnItemSelectedListener.
package com.kenmeidearu.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;

public class SearchableSpinner extends AppCompatSpinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows each item's nilai1; the two column arguments of the original are not needed here. */
    public void setAdapter(ArrayList<mListString> items, int textColumn, int searchColumn) {
        ArrayAdapter<mListString> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }
}
