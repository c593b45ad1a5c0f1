package com.brivivel.android.app.fragments.guide;

/**
 * Forwards each scroll offset, together with the captured scroll view, to the fragment.
 */
final class ScrollViewIntegerConsumer implements rx.functions.Action1 {

    private final BaseDetailsFragment fragment;
    private final com.github.ksoichiro.android.observablescrollview.c_2 scrollView;

    private ScrollViewIntegerConsumer(BaseDetailsFragment fragment,
            com.github.ksoichiro.android.observablescrollview.c_2 scrollView) {
        this.fragment = fragment;
        this.scrollView = scrollView;
    }

    public static rx.functions.Action1 create(BaseDetailsFragment fragment,
            com.github.ksoichiro.android.observablescrollview.c_2 scrollView) {
        return new ScrollViewIntegerConsumer(fragment, scrollView);
    }

    @Override
    public void call(Object scrollY) {
        // The unboxing to int, if the target takes int, throws NullPointerException when a null
        // offset arrives.
        fragment.onScrollChanged(scrollView, (Integer) scrollY);
    }
}
