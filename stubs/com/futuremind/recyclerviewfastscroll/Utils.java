// Stand-in for recyclerview-fastscroll (com.futuremind.recyclerviewfastscroll): only the members
// the app calls.
package com.futuremind.recyclerviewfastscroll;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Helpers of the fast scroller.
 */
public class Utils {

    @SuppressWarnings("deprecation")
    public static void setBackground(View view, Drawable drawable) {
        view.setBackgroundDrawable(drawable);
    }
}
