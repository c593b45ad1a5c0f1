/*
 * Stand-in for the library io.keen.client (Keen IO Java/Android client), which is not served to
 * this build. Only the members the app uses; see KeenClient for what it does.
 */
package io.keen.client.java;

/**
 * The project that events are written to.
 */
public class KeenProject {

    private final String projectId;

    public KeenProject(String projectId, String writeKey, String readKey) {
        if (projectId == null || projectId.trim().isEmpty()) {
            throw new IllegalArgumentException("Invalid project id specified: " + projectId);
        }
        // This stub drops writeKey and readKey; the library's KeenProject keeps both.
        this.projectId = projectId;
    }

    public String getProjectId() {
        return projectId;
    }

}
