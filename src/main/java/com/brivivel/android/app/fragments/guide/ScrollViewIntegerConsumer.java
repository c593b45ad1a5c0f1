package com.brivivel.android.app.fragments.guide;

/**
 * Forwards each header colour, together with the captured scroll view, to the fragment.
 */
final class ScrollViewIntegerConsumer implements rx.functions.Action1 {

    private final BaseDetailsFragment fragment;
    private final com.github.ksoichiro.android.observablescrollview.Scrollable scrollView;

    private ScrollViewIntegerConsumer(BaseDetailsFragment fragment,
            com.github.ksoichiro.android.observablescrollview.Scrollable scrollView) {
        this.fragment = fragment;
        this.scrollView = scrollView;
    }

    public static rx.functions.Action1 create(BaseDetailsFragment fragment,
            com.github.ksoichiro.android.observablescrollview.Scrollable scrollView) {
        return new ScrollViewIntegerConsumer(fragment, scrollView);
    }

    @Override
    public void call(Object scrollY) {
        // The target unboxes the colour to int, which throws NullPointerException when a null
        // colour arrives.
        fragment.applyHeaderColor(scrollView, (Integer) scrollY);
    }
}
