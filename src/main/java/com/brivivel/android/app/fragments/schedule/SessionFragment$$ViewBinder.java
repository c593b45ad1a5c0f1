/*
 * Connects a SessionFragment to its inflated layout. bind looks up each required view by id, casts
 * it to the field's type and stores it on the fragment. It also attaches click listeners that
 * forward taps on the polls panel and the two category headers to the fragment. The unbinder that
 * bind returns remembers those three clickable views, so unbind can later detach their listeners
 * and null every view field. Each unbinder can run unbind only once.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.RichTextView;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Binds the fields and click handlers declared on SessionFragment; the type parameter lets the
 * same binder serve subclasses of the fragment.
 */
public class SessionFragment$$ViewBinder<T extends SessionFragment> implements ViewBinder<T> {
  /**
   * Each lookup goes through the finder with a description naming the field, so an id missing from
   * source is reported against that field. Each clickable view is recorded on the unbinder right
   * after it is found, so that its listener can be removed later.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    view = finder.findRequiredView(source, R.id.tracks_flow_layout, "field 'mTracksFlowLayout'");
    target.mTracksFlowLayout = finder.castView(view, R.id.tracks_flow_layout, "field 'mTracksFlowLayout'");
    view = finder.findRequiredView(source, R.id.title_text_view, "field 'mTitleTextView'");
    target.mTitleTextView = finder.castView(view, R.id.title_text_view, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.time_span_text_view, "field 'mTimeSpanTextView'");
    target.mTimeSpanTextView = finder.castView(view, R.id.time_span_text_view, "field 'mTimeSpanTextView'");
    view = finder.findRequiredView(source, R.id.place_text_view, "field 'mPlaceTextView'");
    target.mPlaceTextView = finder.castView(view, R.id.place_text_view, "field 'mPlaceTextView'");
    view = finder.findRequiredView(source, R.id.polls_layout, "field 'mPollsLayout' and method 'onPollsClick'");
    target.mPollsLayout = finder.castView(view, R.id.polls_layout, "field 'mPollsLayout'");
    // Kept so that clearFields can remove this listener. Nulling mPollsLayout alone would leave
    // the listener on the view.
    unbinder.pollsView = view;
    // The debouncing listener ignores rapid repeated taps, so a quick double tap does not open the
    // polls screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPollsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.polls_number_text_view, "field 'mPollsNumberTextView'");
    target.mPollsNumberTextView = finder.castView(view, R.id.polls_number_text_view, "field 'mPollsNumberTextView'");
    view = finder.findRequiredView(source, R.id.description_category_text_view, "field 'mDescriptionCategoryTextView' and method 'onHeaderClick'");
    target.mDescriptionCategoryTextView = finder.castView(view, R.id.description_category_text_view, "field 'mDescriptionCategoryTextView'");
    unbinder.descriptionCategoryView = view;
    // Both category headers forward to onHeaderClick with the tapped view; that view's top offset
    // becomes the scroll target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.speakers_layout, "field 'mSpeakersLayout'");
    target.mSpeakersLayout = finder.castView(view, R.id.speakers_layout, "field 'mSpeakersLayout'");
    view = finder.findRequiredView(source, R.id.header_container, "field 'mHeaderContainer'");
    target.mHeaderContainer = finder.castView(view, R.id.header_container, "field 'mHeaderContainer'");
    view = finder.findRequiredView(source, R.id.rating_layout, "field 'mRatingLayout'");
    // The field is a plain View, so no cast is applied.
    target.mRatingLayout = view;
    view = finder.findRequiredView(source, R.id.documents_category_text_view, "field 'mDocumentsCategoryTextView' and method 'onHeaderClick'");
    target.mDocumentsCategoryTextView = finder.castView(view, R.id.documents_category_text_view, "field 'mDocumentsCategoryTextView'");
    unbinder.documentsCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.documents_layout, "field 'mDocumentsLayout'");
    target.mDocumentsLayout = finder.castView(view, R.id.documents_layout, "field 'mDocumentsLayout'");
    view = finder.findRequiredView(source, R.id.menu_fab, "field 'mMenuFab'");
    target.mMenuFab = finder.castView(view, R.id.menu_fab, "field 'mMenuFab'");
    view = finder.findRequiredView(source, R.id.rich_text_view, "field 'mDescriptionRichTextView'");
    target.mDescriptionRichTextView = finder.castView(view, R.id.rich_text_view, "field 'mDescriptionRichTextView'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.maps_layout, "field 'mMapsLayout'");
    target.mMapsLayout = finder.castView(view, R.id.maps_layout, "field 'mMapsLayout'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return an unbinder that also clears its own
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the fragment until unbind runs, along with the three views whose click listeners must be
   * detached.
   */
  protected static class InnerUnbinder<T extends SessionFragment> implements Unbinder {
    private T target;

    View pollsView;

    View descriptionCategoryView;

    View documentsCategoryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second unbind throws instead of
      // touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mProgressLayout = null;
      target.mTracksFlowLayout = null;
      target.mTitleTextView = null;
      target.mTimeSpanTextView = null;
      target.mPlaceTextView = null;

      // Removing the listener drops the anonymous listener's reference to the fragment, which
      // would otherwise stay reachable for as long as the view exists.
      pollsView.setOnClickListener(null);
      target.mPollsLayout = null;
      target.mPollsNumberTextView = null;

      descriptionCategoryView.setOnClickListener(null);
      target.mDescriptionCategoryTextView = null;
      target.mSpeakersLayout = null;
      target.mHeaderContainer = null;
      target.mRatingLayout = null;

      documentsCategoryView.setOnClickListener(null);
      target.mDocumentsCategoryTextView = null;
      target.mDocumentsLayout = null;
      target.mMenuFab = null;
      target.mDescriptionRichTextView = null;
      target.mScrollView = null;
      target.mMapsLayout = null;
    }
  }
}
