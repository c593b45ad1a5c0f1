/*
 * Captures one Throwable at creation. Each no-argument call returns BadgePanelFragment.isNotCancel
 * for that same throwable, so the check is evaluated at call time.
 */
package com.brivivel.android.app.fragments.settings;

//() -> onImagePickError lambda for the throwable
final class BadgeImagePickErrorCallable implements rx.functions.Func0 {
    private final Throwable throwable;

    private BadgeImagePickErrorCallable(Throwable throwable) {
        this.throwable = throwable;
    }

    public static rx.functions.Func0 create(Throwable throwable) {
        return new BadgeImagePickErrorCallable(throwable);
    }

    @Override
    public Object call() {
        return BadgePanelFragment.isNotCancel(throwable);
    }
}
