/*
 * Marker annotation kept at runtime, used to tag the stage-bound providers in AppStageModule.
 */
package com.brivivel.android.app.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface AppStageScope {
}
