package com.brivivel.android.app.fragments.base;

/**
 * Reads the launched-from-guide flag of the fragment's arguments; fails with a
 * NullPointerException (handled by Utils.nullSafe) when there are no arguments.
 */
final class LaunchedFromGuideGetter implements rx.functions.Func0 {
    private final BaseAppFragment fragment;

    private LaunchedFromGuideGetter(BaseAppFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func0 create(BaseAppFragment fragment) {
        return new LaunchedFromGuideGetter(fragment);
    }

    @Override
    public Object call() {
        // Evaluated on every call, so the flag is read from the arguments as they are at that
        // moment.
        return fragment.readLaunchedFromGuide();
    }
}
