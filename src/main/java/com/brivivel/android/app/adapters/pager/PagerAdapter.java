/*
 * Supplies a view pager with one query fragment per item of the current paged feature.
 * setPagenableFeature swaps the feature and refreshes the pager, and getCount reports zero until a
 * feature is set, so getItem and getPageTitle are only reached once one exists. Each page fragment
 * is created by reflection from the feature's fragment class and receives the item's arguments
 * plus the feature's id, icon and name.
 */
package com.brivivel.android.app.adapters.pager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.util.Log;

import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.model.features.base.PagenableFeature;
import com.brivivel.android.app.model.features.items.PagenableItem;

public class PagerAdapter<Z extends PagenableItem> extends FragmentStatePagerAdapter {

    private PagenableFeature<Z> mPagenableFeature;
    private Context mContext;

    public PagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        mContext = context;
    }

    @Override
    public BaseQueryFragment getItem(int position) {
        try {
            // Reflective creation needs an accessible no-argument constructor; either failure is
            // logged and rethrown unchecked, so a bad fragment class stops page creation outright
            // instead of leaving a blank page.
            BaseQueryFragment fragment = mPagenableFeature.getPageQueryFragment().newInstance();
            Bundle bundle = mPagenableFeature.getItems().get(position).getArgs();
            // The feature keys are written into the item's own bundle, so every page carries the
            // same id, icon and name alongside its item-specific arguments.
            bundle.putString("BaseQueryFragment.PARAM_FEATURE_ID", mPagenableFeature.id);
            bundle.putString("BaseQueryFragment.PARAM_ICON", mPagenableFeature.icon);
            bundle.putString("BaseQueryFragment.PARAM_FEATURE_NAME", mPagenableFeature.name);
            fragment.setArguments(bundle);
            return fragment;
        } catch (InstantiationException e) {
            Log.e("ERROR", "ERROR", e);
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            Log.e("ERROR", "ERROR", e);
            throw new RuntimeException(e);
        }
    }

    public void setPagenableFeature(PagenableFeature<Z> pagenableFeature) {
        mPagenableFeature = pagenableFeature;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every fragment as gone makes the pager rebuild all pages after
        // notifyDataSetChanged, which is what lets a newly set feature replace the old pages.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return (mPagenableFeature != null) ? mPagenableFeature.getItems().size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String pageTitle = mPagenableFeature.getItems().get(position).getPageTitle(mContext);
        // An empty or null item title falls back to the feature name.
        return TextUtils.isEmpty(pageTitle) ? mPagenableFeature.name : pageTitle;
    }
}
