package com.brivivel.android.app.dagger.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the current event id ("s_" + app id for a single-event app; may be null).
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface EventId {
}
