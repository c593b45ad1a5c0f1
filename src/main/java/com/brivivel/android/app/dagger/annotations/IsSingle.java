package com.brivivel.android.app.dagger.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the flag telling whether the app is a single-event app.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface IsSingle {
}
