package com.brivivel.android.app;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

/**
 * The app as Robolectric starts it for each test (it picks up a "Test" + application class of the
 * same package). Robolectric runs every test's application in one process, while Picasso's
 * singleton may be set once per process: it is cleared first, as a new process would have it. The
 * app is pointed at this sandbox's backend stand-in before it starts.
 */
public class TestBrivivelApplication extends BrivivelApplication {

    @Override
    public void onCreate() {
        // This comes before super.onCreate, so the app reads this sandbox's endpoint.
        TestBackend.get();
        try {
            // The private field "singleton" is reached by reflection. If it is missing, startup
            // fails here with IllegalStateException.
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
