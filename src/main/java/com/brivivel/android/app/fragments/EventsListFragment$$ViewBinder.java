package com.brivivel.android.app.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;
import com.github.ksoichiro.android.observablescrollview.ObservableListView;

public class EventsListFragment$$ViewBinder<T extends EventsListFragment> implements butterknife.a.e_2<T> {
  @Override
  public Unbinder bind(butterknife.a.b_2 finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.list, "field 'list'");
    target.list = finder.a(view, R.id.list, "field 'list'");
    view = finder.a(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.a(view, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    view = finder.a(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.a(view, R.id.progress_layout, "field 'mProgressLayout'");
    view = finder.a(source, R.id.empty_text, "field 'mEmptyTextView'");
    target.mEmptyTextView = finder.a(view, R.id.empty_text, "field 'mEmptyTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EventsListFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.list = null;
      target.mSwipeRefreshLayout = null;
      target.mProgressLayout = null;
      target.mEmptyTextView = null;
    }
  }
}
