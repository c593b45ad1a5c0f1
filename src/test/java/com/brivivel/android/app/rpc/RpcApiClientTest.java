/*
 * Calls RpcApiClient against the test backend, one call at a time and batched. It checks that
 * results come back (also when the backend encrypts its answers), and that an unknown method or a
 * wrong signature source becomes JsonRpcException with the backend's code. In a batch, one failed
 * call fails only its own observable. Encryption is a backend-wide switch, so it is turned off
 * after each test.
 */
package com.brivivel.android.app.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brivivel.android.app.TestBackend;
import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class RpcApiClientTest {

    private static final String APP = "conftjb9wj";

    private RpcApiClient client;

    @Before
    public void setUp() {
        TestBackend.get();
        // Each client gets its own mapper and HTTP client, built as the app builds them.
        client = new RpcApiClient(new AsyncHttpClient(JsonUtils.buildObjectMapper(), Utils.buildOkHttpClient()),
                JsonUtils.buildObjectMapper());
    }

    @After
    public void tearDown() {
        // Encryption is set on the shared backend, so it is turned off again for the next test.
        TestBackend.get().setEncrypting(false);
    }

    /**
     * Registers a device; the backend answers with a new device id, which is never empty.
     */
    private Observable<String> register(String signatureSource) {
        return client.call(new RpcRequest("device.register", "android", "v2.7.4.9", "1"),
                APP, null, null, String.class, signatureSource, null);
    }

    @Test
    public void singleCallReturnsTheResult() {
        assertFalse(register("app." + APP).toBlocking().single().isEmpty());
    }

    @Test
    public void encryptedAnswersAreDecrypted() {
        TestBackend.get().setEncrypting(true);
        assertFalse(register("app." + APP).toBlocking().single().isEmpty());
    }

    @Test
    public void singleCallErrorBecomesJsonRpcException() {
        try {
            // -32601 is the JSON-RPC code for an unknown method, which the backend uses for any
            // name it has no handler for.
            client.call(new RpcRequest("no.such.method"), APP, null, null, String.class, "app." + APP, null)
                    .toBlocking().single();
            fail();
        } catch (JsonRpcException e) {
            assertEquals(-32601, e.mRpcError.code);
            assertTrue(e.mRequest.contains("no.such.method"));
        }
        try {
            // A signature source that doesn't match the app id is refused with code 403.
            register("app.other").toBlocking().single();
            fail("a wrong signature is refused");
        } catch (JsonRpcException e) {
            assertEquals(403, e.mRpcError.code);
        }
    }

    @Test
    public void batchedCallsGoOutTogetherAndFailOneByOne() {
        // Calls made between beginBatch and commitBatch go out together on commit, and each keeps
        // its own observable.
        client.beginBatch();
        Observable<String> first = register("app." + APP);
        Observable<String> failing = client.call(new RpcRequest("no.such.method"), APP, null, null,
                String.class, "app." + APP, null);
        Observable<String> second = register("app." + APP);
        client.commitBatch();

        String firstId = first.toBlocking().single();
        String secondId = second.toBlocking().single();
        // Each registration takes the backend's next counter value, so the two ids differ.
        assertNotEquals(firstId, secondId);
        try {
            // The unknown method fails only its own observable; the other two calls in the batch
            // have already returned results.
            failing.toBlocking().single();
            fail();
        } catch (JsonRpcException e) {
            assertEquals(-32601, e.mRpcError.code);
        }
    }
}
