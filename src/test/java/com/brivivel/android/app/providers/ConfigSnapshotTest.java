/*
 * Checks how a stage config is fetched, parsed and completed. Against the backend,
 * HoustonProvider's stageConfigFor must return the seed's snapshot with its features and scopes.
 * From an inline JSON, parsing must order features by manual priority, and the static merge must
 * fill in the event id and default scopes. A config without features must fail in
 * handleAppStageConfig.
 */
package com.brivivel.android.app.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.brivivel.android.app.TestBackend;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.persistance.PersistenceManager;
import com.brivivel.android.app.rest.RestApiModule;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfigSnapshotTest {

    private static final String APP = "conftjb9wj";

    /**
     * The app's own mapper setup, so parsing here behaves as it does in the app.
     */
    private final ObjectMapper mapper = JsonUtils.buildObjectMapper();

    @Test
    public void snapshotIsParsedAndMergedIntoTheStageConfig() {
        TestBackend.get();
        Context context = RuntimeEnvironment.getApplication();
        // Builds the provider by hand rather than from the graph: a REST client for the app id, an
        // access manager, and persistence on two preference files.
        HoustonProvider houston = new HoustonProvider(context, new RestApiModule().provideClient(mapper, APP),
                new AccessManager(context),
                new PersistenceManager(context.getSharedPreferences("app", 0), context.getSharedPreferences("stage", 0)),
                mapper, APP, APP);

        // With a null second argument, the config is taken for the app itself.
        AppStageConfig config = houston.stageConfigFor(APP, null).toBlocking().single();

        assertEquals(3, config.snapshot);
        assertTrue(((AppConfigDetails) config.data).isSingle());
        assertEquals(14, config.data.features.size());
        SpeakersFeature speakers = config.data.getFeatureById("speakers");
        assertEquals("sp-ada", speakers.speakers.get(0).id);
        // Each speaker carries the id of the feature it came from, filled in while parsing.
        assertEquals("speakers", speakers.speakers.get(0).featureId);
        assertTrue(config.settings.scopes.personalizedSchedule);
    }

    @Test
    public void mergeFillsWhatTheSnapshotLeavesOut() throws Exception {
        // Feature b has manual priority 2 and a has 1, listed in that order.
        AppStageConfig config = mapper.readValue("{\"snapshot\":1,\"settings\":{},\"data\":{\"type\":\"event\","
                + "\"features\":[{\"type\":\"feature-about\",\"id\":\"b\",\"priority\":{\"manual\":2}},"
                + "{\"type\":\"feature-about\",\"id\":\"a\",\"priority\":{\"manual\":1}}]}}", AppStageConfig.class);
        // The snapshot's empty settings have no scopes before the merge.
        assertNull(config.settings.scopes);
        List<String> order = new ArrayList<>();
        for (Feature feature : config.data.features) {
            order.add(feature.id);
        }
        // Parsing alone already orders the features by manual priority: a (1) before b (2).
        assertEquals("features sorted by their manual priority", Arrays.asList("a", "b"), order);

        HoustonProvider.handleAppStageConfig(config);
        // The merge sets the data id to the given event id and supplies scopes with
        // personalizedSchedule on.
        HoustonProvider.mergeStageConfig("ev1", config);

        assertEquals("ev1", config.data.id);
        assertTrue(config.settings.scopes.personalizedSchedule);

        // A data object with no features list makes handleAppStageConfig throw
        // NullPointerException.
        AppStageConfig broken = mapper.readValue("{\"snapshot\":1,\"data\":{\"type\":\"event\"}}", AppStageConfig.class);
        try {
            HoustonProvider.handleAppStageConfig(broken);
            fail("a snapshot without features is not cached");
        } catch (NullPointerException expected) {
        }
    }
}
