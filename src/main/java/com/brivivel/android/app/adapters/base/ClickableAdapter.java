package com.brivivel.android.app.adapters.base;

/**
 * A recycler adapter whose rows report clicks on their item; AdapterAdapter hands its list click
 * listener on to such an adapter.
 */
public interface ClickableAdapter<T> {

    /**
     * The listener is called with the item of the clicked row.
     */
    void setOnItemClickListener(AbstractCustomViewAdapter.OnItemClickListener<T> listener);
}
