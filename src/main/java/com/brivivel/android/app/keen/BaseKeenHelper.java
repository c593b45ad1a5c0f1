/*
 * Sends analytics events to Keen from subclasses that supply a scope and common properties. The
 * static initializeKeen call sets up the shared Keen client, project, global properties and the
 * static report scope. Each helper instance owns its own background HandlerThread. sendReport
 * checks the client and scope on the caller's thread, then posts the work, so the property map is
 * built and the event added off the caller's thread, in posting order.
 */
package com.brivivel.android.app.keen;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import io.keen.client.java.KeenClient;
import io.keen.client.java.KeenProject;

import com.brivivel.android.app.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseKeenHelper {

    public static final String SCOPE_STUDIO = "studioScope";
    public static final String SCOPE_APP = "builderAppScope";
    private static String keenReportScope;

    /**
     * Must run before reports can go out. Any exception is logged and swallowed; if a first call
     * fails before the scope assignment, keenReportScope stays null and every later sendReport
     * does nothing.
     */
    public static void initializeKeen(Context context, String scope) {
        try {
            KeenClient client = new io.keen.client.android.AndroidKeenClientBuilder(context).build();
            KeenClient.initialize(client);

            KeenProject projectSettings = new KeenProject(
                    context.getString(R.string.keen_project_id),
                    context.getString(R.string.keen_write_key),
                    context.getString(R.string.keen_read_key));
            client.setDefaultProject(projectSettings);
            KeenClient.client().setGlobalProperties(new HashMap<String, Object>() {
                {
                    put("platform", "Android");
                    put("build", "v2.7.4.9");
                }
            });

            // keenReportScope is static, so one scope is shared by all helper instances. Only a
            // helper whose getScope() returns this exact value sends events.
            keenReportScope = scope;
            KeenClient.client().setBaseUrl(context.getString(R.string.keen_base_url));

        } catch (Exception exception) {
            timber.log.Timber.e(exception, "Keen initialization error");
        }
    }

    private final String collectionName;

    private final Handler reportHandler;

    public BaseKeenHelper(String collectionName) {
        // Each construction starts a new HandlerThread, and its looper runs this instance's posted
        // reports one after another.
        HandlerThread thread = new HandlerThread("KeenReportHandlerThread");
        thread.start();

        reportHandler = new Handler(thread.getLooper());
        this.collectionName = collectionName;
    }

    /**
     * Called on the handler thread for each event. The returned map must be new and mutable,
     * because sendReport adds its pairs into it.
     */
    protected Map<String, Object> buildCommonProperties() {
        return new HashMap<>();
    }

    // Arguments are key/value pairs; a pair with a null key or value is skipped.
    protected void sendReport(final String... pairs) {
        if (KeenClient.isInitialized() && !TextUtils.isEmpty(keenReportScope) && keenReportScope.equals(getScope())) {
            timber.log.Timber.d("Keen send report: %s", Arrays.asList(pairs));

            reportHandler.post(new Runnable() {
                @Override
                public void run() {
                    Map<String, Object> map = buildCommonProperties();
                    // Pairs are read from even indexes, so ("action","view","target",null) yields
                    // action=view and drops target. Keys put here overwrite common properties of
                    // the same name.
                    for (int i = 0; i < pairs.length; i += 2) {
                        String pair = pairs[i];
                        String value = pairs[i + 1];
                        if (pair != null && value != null) {
                            map.put(pair, value);
                        }
                    }
                    KeenClient.client().addEvent(collectionName, map);
                }
            });
        }
    }

    protected abstract String getScope();

    public void reportInstall() {
        sendReport(
                "action", "install"
        );
    }

    public void reportSession() {
        sendReport(
                "action", "session"
        );
    }
}
