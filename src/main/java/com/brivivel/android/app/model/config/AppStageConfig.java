/*
 * Top-level stage configuration: version and snapshot numbers, the polymorphic details, and
 * settings whose scope always reports a personalized schedule.
 */
package com.brivivel.android.app.model.config;

public class AppStageConfig {

    public int version;
    public int snapshot;
    public ConfigDetails data;
    public Settings settings;

    public void postParseValidate() {
        // Requires data to be set; validation is delegated down to each feature.
        data.postParseValidate();
    }

    public static class Settings {
        public Scope scopes;

        public Settings() {}

        public Settings(Scope scope) {
            this.scopes = scope;
        }
    }

    public static class Scope {
        /**
         * Fixed to true for every Scope instance and never read from input.
         */
        public final boolean personalizedSchedule = true;

        public Scope() {}
    }
}
