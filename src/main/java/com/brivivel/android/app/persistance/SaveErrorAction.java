/*
 * Shared stateless action that casts each argument to Throwable and hands it to
 * BriefcaseHelper.logErrorFile, with no result.
 */
package com.brivivel.android.app.persistance;

final class SaveErrorAction implements rx.c.b_2 {

    private static final SaveErrorAction INSTANCE = new SaveErrorAction();

    private SaveErrorAction() {
    }

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        BriefcaseHelper.logErrorFile((Throwable) throwable);
    }
}
