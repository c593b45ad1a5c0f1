package com.brivivel.android.app.activities.base;

import android.support.v7.widget.Toolbar;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * One-argument action that sets the given toolbar's title from each emitted value.
 */
final class ToolbarTitleAction implements rx.c.b_2 {
    private final Toolbar toolbar;
    private ToolbarTitleAction(final Toolbar toolbar){
        this.toolbar = toolbar;
    }
    public static rx.c.b_2 of(final Toolbar toolbar) {
        return new ToolbarTitleAction(toolbar);
    }
    @Override
    @LambdaForm$Hidden
    public void call(Object p) {
        // Value must be a String, or the cast throws.
        toolbar.setTitle((String) p);
    }
}
