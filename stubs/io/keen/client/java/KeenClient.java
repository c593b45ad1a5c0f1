/*
 * Stand-in for the library io.keen.client (Keen IO Java/Android client), which is not served to
 * this build. Keen IO is an analytics service that is not rebuilt here: this client sends
 * nothing over the network. It keeps the events it is given in memory, merged with the global
 * properties the way the real client does, and logs them. Only the members the app uses.
 */
package io.keen.client.java;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the shared client, the default project, the global properties and the events added.
 */
public class KeenClient {

    private static final String TAG = "KeenClient";

    private static KeenClient sharedClient;

    private KeenProject defaultProject;
    private Map<String, Object> globalProperties;
    private String baseUrl;
    private final Map<String, List<Map<String, Object>>> events = new HashMap<>();

    protected KeenClient(Builder builder) {
    }

    /**
     * Sets the client returned by {@link #client()}.
     */
    public static void initialize(KeenClient client) {
        if (client == null) {
            throw new IllegalArgumentException("Client must not be null");
        }
        synchronized (KeenClient.class) {
            sharedClient = client;
        }
    }

    public static synchronized boolean isInitialized() {
        return sharedClient != null;
    }

    /**
     * The client given to {@link #initialize(KeenClient)}; fails when there is none yet.
     */
    public static synchronized KeenClient client() {
        if (sharedClient == null) {
            throw new IllegalStateException("Please call KeenClient.initialize() before requesting the client.");
        }
        return sharedClient;
    }

    public synchronized void setDefaultProject(KeenProject defaultProject) {
        this.defaultProject = defaultProject;
    }

    /**
     * Properties added to every event; an event's own properties win over them.
     */
    public synchronized void setGlobalProperties(Map<String, Object> globalProperties) {
        this.globalProperties = globalProperties;
    }

    public synchronized void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Records one event in the collection. Without a default project the event is dropped, as the
     * real client does when it is not in debug mode.
     */
    public void addEvent(String eventCollection, Map<String, Object> event) {
        if (eventCollection == null || eventCollection.isEmpty()) {
            Log.w(TAG, "Dropped event: invalid collection name " + eventCollection);
            return;
        }
        if (event == null) {
            Log.w(TAG, "Dropped event: null event for collection " + eventCollection);
            return;
        }
        synchronized (this) {
            if (defaultProject == null) {
                Log.w(TAG, "Dropped event for " + eventCollection + ": no default project set");
                return;
            }
            Map<String, Object> merged = new LinkedHashMap<>();
            if (globalProperties != null) {
                merged.putAll(globalProperties);
            }
            merged.putAll(event);
            // Any keen map in the event is replaced and the timestamp is epoch millis; the library
            // keeps the event's keen entries and stamps an ISO-8601 string.
            Map<String, Object> keen = new HashMap<>();
            keen.put("timestamp", System.currentTimeMillis());
            merged.put("keen", keen);

            List<Map<String, Object>> collection = events.get(eventCollection);
            if (collection == null) {
                collection = new ArrayList<>();
                events.put(eventCollection, collection);
            }
            collection.add(Collections.unmodifiableMap(merged));
            Log.d(TAG, "event for " + defaultProject.getProjectId() + "/" + eventCollection
                    + " (" + baseUrl + "): " + merged);
        }
    }

    /**
     * Builds clients; the platform builders extend it.
     */
    public static abstract class Builder {

        public KeenClient build() {
            return new KeenClient(this);
        }
    }
}
