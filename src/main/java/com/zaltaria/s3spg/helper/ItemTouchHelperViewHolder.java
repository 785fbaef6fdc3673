package com.zaltaria.s3spg.helper;

/**
 * A view holder that shows when it is picked up and dropped by an ItemTouchHelper drag.
 */
public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
