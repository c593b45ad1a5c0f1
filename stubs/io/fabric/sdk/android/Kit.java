/*
 * Stand-in for the library io.fabric.sdk.android (Fabric), which is not served to this build.
 * Only the members the app uses; see Fabric for what it does.
 */
package io.fabric.sdk.android;

/**
 * A component handed to {@link Fabric.Builder#kits(Kit[])}, such as Crashlytics.
 */
public abstract class Kit<Result> {
}
