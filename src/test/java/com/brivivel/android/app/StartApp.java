package com.brivivel.android.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.brivivel.android.app.utils.AppMetadataHelper;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as the launcher would, against the backend stand-in, and shows each screen it
 * reaches: its visible texts top to bottom on standard output and a PNG under target/start/.
 * Not a test (the default run skips it); README "Start" gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // A multi-event record (is_multi) is another build of the app: the stand-in answers its id
        // with its multi-event application.
        String record = System.getProperty(AppMetadataHelper.APP_INFO_FILE_PROPERTY);
        TestBackend.get().backend().serveMultiEvent(record != null
                && new ObjectMapper().readTree(new File(record)).path("is_multi").asBoolean());
        Activity splash = StartPath.launch();
        // Half a second of looper time lets the splash's first timers and backend answers run
        // before its screen is captured.
        StartPath.run(500);
        show(splash);
        Intent next = StartPath.nextStarted(splash);
        if (next == null) {
            // It stays: a dialog asks (password, retry) or it has nothing to go on.
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a dialog that is still showing is captured. One that was created and then
            // dismissed falls back to the splash window.
            View window = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
            show(window != null ? "SplashActivity-dialog" : "SplashActivity",
                    window != null ? window : splash.getWindow().getDecorView(), null);
            return;
        }
        Activity home = StartPath.follow(next);
        show(home);
        // A home with a navigation drawer: its left menu, opened as a swipe would.
        DrawerLayout drawer = StartPath.find(home.getWindow().getDecorView(), DrawerLayout.class);
        if (drawer != null) {
            drawer.openDrawer(GravityCompat.START, false);
            StartPath.run(500);
            // Only the drawer's second child is read for texts, since DrawerLayout puts its
            // content view first. This keeps the home behind out of the list, while the PNG still
            // shows the whole window.
            show(home.getClass().getSimpleName() + "-menu", home.getWindow().getDecorView(), drawer.getChildAt(1));
        }
    }

    @After
    public void singleEventApp() {
        TestBackend.get().backend().serveMultiEvent(false);
    }

    private static void show(Activity activity) throws Exception {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView(), null);
    }

    /** Prints the texts under the given view (null: the window) and writes the window as a PNG. */
    private static void show(String name, View decor, View texts) throws Exception {
        System.out.println("== " + name);
        List<TextView> shown = new ArrayList<>();
        collect(texts != null ? texts : decor, shown);
        // Texts are sorted top to bottom, then left to right, by screen position. For example,
        // (10, 200) comes before (50, 200), and both come before (0, 300).
        shown.sort((a, b) -> {
            int[] pa = new int[2], pb = new int[2];
            a.getLocationOnScreen(pa);
            b.getLocationOnScreen(pb);
            return pa[1] != pb[1] ? pa[1] - pb[1] : pa[0] - pb[0];
        });
        for (TextView text : shown) {
            System.out.println("  " + text.getText());
        }
        // The decor view must already be laid out. A width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory. The same screen name overwrites the
        // earlier PNG.
        File png = new File("target/start/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  -> " + png);
    }

    private static void collect(View view, List<TextView> texts) {
        // Hidden subtrees are skipped, and so are views with no part inside the visible window.
        // Empty text views are skipped below.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
