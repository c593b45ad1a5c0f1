/*
 * Finds each view the fragment's details layout must contain, casts it to the type of the matching
 * field and stores it on the fragment. It also wires the description and documents headers to the
 * fragment's onHeaderClick through debouncing click listeners. bind returns an InnerUnbinder that
 * keeps its own references to those two header views, so that unbind can later detach their
 * listeners and null every view field on the fragment. A second unbind on the same unbinder
 * throws. Subclasses can supply their own unbinder through createUnbinder.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.RichTextView;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.viewpagerindicator.CirclePageIndicator;

public class BaseDetailsFragment$$ViewBinder<T extends BaseDetailsFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so it can record each header view as soon as
        // that view is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the quoted description if the id is absent from source, and
        // castView fails if the view is not a ViewPager, so the layout must contain every id bound
        // here with a matching type.
        view = (View) finder.findRequiredView(source, R.id.pager, "field 'mTopViewPager'");
        target.mTopViewPager = (ViewPager) finder.castView(view, R.id.pager, "field 'mTopViewPager'");
        // The field is declared as a plain View, so the found view is stored without a castView
        // step.
        target.mRatingLayout = (View) finder.findRequiredView(source, R.id.rating_layout, "field 'mRatingLayout'");
        view = (View) finder.findRequiredView(source, R.id.description_category_text_view, "field 'mDescriptionCategoryTextView' and method 'onHeaderClick'");
        target.mDescriptionCategoryTextView = (TextView) finder.castView(view, R.id.description_category_text_view, "field 'mDescriptionCategoryTextView'");
        // The unbinder keeps its own reference because clearFields nulls the fragment's field and
        // would otherwise have no way to reach this view to remove its listener.
        unbinder.descriptionCategoryView = view;
        // ButterKnife's DebouncingOnClickListener swallows a rapid repeat click, so a double tap
        // runs onHeaderClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // target is captured by the listener, which is why bind declares it final.
                target.onHeaderClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.sessions_layout, "field 'mSessionsLayout'");
        target.mSessionsLayout = (LinearLayout) finder.castView(view, R.id.sessions_layout, "field 'mSessionsLayout'");
        view = (View) finder.findRequiredView(source, R.id.view_pager_indicator, "field 'mViewPagerIndicator'");
        target.mViewPagerIndicator = (CirclePageIndicator) finder.castView(view, R.id.view_pager_indicator, "field 'mViewPagerIndicator'");
        view = (View) finder.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'");
        target.mHeaderLayout = (LinearLayout) finder.castView(view, R.id.header_layout, "field 'mHeaderLayout'");
        // This header shares onHeaderClick with the description header, so both scroll the page
        // the same way.
        view = (View) finder.findRequiredView(source, R.id.documents_category_text_view, "field 'mDocumentsCategoryTextView' and method 'onHeaderClick'");
        target.mDocumentsCategoryTextView = (TextView) finder.castView(view, R.id.documents_category_text_view, "field 'mDocumentsCategoryTextView'");
        unbinder.documentsCategoryView = view;
        // The same debouncing applies to this header as to the description header.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onHeaderClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.documents_layout, "field 'mDocumentsLayout'");
        target.mDocumentsLayout = (LinearLayout) finder.castView(view, R.id.documents_layout, "field 'mDocumentsLayout'");
        view = (View) finder.findRequiredView(source, R.id.menu_fab, "field 'mMenuFab'");
        target.mMenuFab = (FloatingActionMenu) finder.castView(view, R.id.menu_fab, "field 'mMenuFab'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
        target.mScrollView = (ObservableScrollView) finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
        view = (View) finder.findRequiredView(source, R.id.rich_text_view, "field 'mRichTextView'");
        target.mRichTextView = (RichTextView) finder.castView(view, R.id.rich_text_view, "field 'mRichTextView'");
        view = (View) finder.findRequiredView(source, R.id.maps_layout, "field 'mMapsLayout'");
        target.mMapsLayout = (LinearLayout) finder.castView(view, R.id.maps_layout, "field 'mMapsLayout'");
        // Callers must hold on to this unbinder; it is the only way to release the header
        // listeners and the view fields.
        return unbinder;
    }

    /**
     * Subclasses can override this hook to return an unbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target until unbind runs, plus the two header views whose click listeners must be
     * removed.
     */
    protected static class InnerUnbinder<T extends BaseDetailsFragment> implements Unbinder {
        private T target;

        View descriptionCategoryView;
        View documentsCategoryView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so calling unbind twice fails here instead
            // of clearing fields a second time.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            // Dropping the reference lets the fragment be collected even if this unbinder outlives
            // it.
            this.target = null;
        }

        protected void clearFields(T target) {
            target.mTopViewPager = null;
            target.mRatingLayout = null;

            // The listener is removed through the stored view because the fragment field for this
            // header is nulled on the next line.
            descriptionCategoryView.setOnClickListener(null);
            target.mDescriptionCategoryTextView = null;
            target.mSessionsLayout = null;
            target.mViewPagerIndicator = null;
            target.mHeaderLayout = null;

            // Same as above for the documents header: detach first, then null the field.
            documentsCategoryView.setOnClickListener(null);
            target.mDocumentsCategoryTextView = null;
            target.mDocumentsLayout = null;
            target.mMenuFab = null;
            target.mToolbar = null;
            target.mScrollView = null;
            target.mRichTextView = null;
            target.mMapsLayout = null;
        }
    }
}
