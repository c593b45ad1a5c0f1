/*
 * A list adapter base that inflates a row layout, creates a holder of type H by reflection, binds
 * its annotated views with ButterKnife and keeps it in the row's tag so recycled rows reuse it.
 * getView fetches the item for the position, attaches a click listener that reports that item when
 * one is set, and then hands the holder, item and row to the subclass's bindView. Subclasses
 * supply getCount and getItem, and can override getLayoutResource or inflateView to vary the
 * layout per position.
 */
package com.brivivel.android.app.adapters.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

public abstract class AbstractCustomViewAdapter<T, H> extends BaseAdapter {

    private int mResource;
    private final Context mContext;
    protected LayoutInflater inflater;
    protected Class<H> holderClass;
    public OnItemClickListener<T> mOnItemClickListener;

    public AbstractCustomViewAdapter(Context context, Class<H> holderClass) {
        // Passes -1 as the layout resource, which is not a layout id, so a subclass using this
        // constructor has to override getLayoutResource or inflateView.
        this(context, -1, holderClass);
    }

    public AbstractCustomViewAdapter(Context context, int resource, Class<H> holderClass) {
        super();
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        mResource = resource;
        this.holderClass = holderClass;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id belongs to a slot, not to an item.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;

        H holder;
        if (convertView == null) {
            v = inflateView(getLayoutResource(position), parent, position);

            try {
                // H needs an accessible no-argument constructor, and any reflection failure is
                // rethrown as IllegalStateException.
                holder = holderClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Holder class should have default public constructor", e);
            }

            ButterKnife.bind(holder, v);
            // The tag is how the else branch recovers the holder when this row comes back as
            // convertView.
            v.setTag(holder);
        } else {
            v = convertView;
            //noinspection unchecked
            holder = (H) v.getTag();
        }

        // populate the row's data items
        //noinspection unchecked
        final T item = (T) getItem(position);
        if (mOnItemClickListener != null) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(item);
                }
            });
        }

        // bindView runs after the click listener is attached, so a subclass can replace that
        // listener.
        bindView(holder, item, position, v, parent);

        return v;
    }

    protected int getLayoutResource(int position) {
        return mResource;
    }

    public Context getContext() {
        return mContext;
    }

    protected abstract void bindView(H holder, T item, int position, View convertView, ViewGroup parent);

    protected View inflateView(int resourceId, ViewGroup parent, int pos) {
        return inflater.inflate(resourceId, parent, false);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<K> {
        public void onItemClick(K item);
    }
}
