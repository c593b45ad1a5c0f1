/*
 * Checks the global RxJava error hook that the test application's onCreate leaves in place. An
 * ordinary exception passed to it is logged under the Crittercism tag with that same throwable. An
 * OnErrorNotImplementedException is thrown back out of the hook instead.
 */
package com.brivivel.android.app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import rx.exceptions.OnErrorNotImplementedException;
import rx.plugins.RxJavaHooks;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * The application's start-up settings as the test application's onCreate leaves them.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseBrivivelApplicationTest {

    @Test
    public void aMissedRxErrorIsReportedAndAFatalOneRethrown() {
        IllegalStateException missed = new IllegalStateException("x");
        RxJavaHooks.getOnError().call(missed);
        assertTrue("the missed error did not reach the crash reporter",
                ShadowLog.getLogsForTag("Crittercism").stream().anyMatch(log -> log.throwable == missed));

        OnErrorNotImplementedException fatal = new OnErrorNotImplementedException(new IllegalStateException("y"));
        // assertSame requires the very instance passed in to be rethrown, not a wrapper around it.
        assertSame(fatal, assertThrows(OnErrorNotImplementedException.class, () -> RxJavaHooks.getOnError().call(fatal)));
    }
}
