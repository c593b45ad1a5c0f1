// Stand-in for recyclerview-fastscroll (com.futuremind.recyclerviewfastscroll.viewprovider,
// obfuscated ...recyclerviewfastscroll.a.*): only the members the app calls.
package com.futuremind.recyclerviewfastscroll.viewprovider;

/**
 * Reacts to the fast scroller's handle and scroll events, for the handle or the bubble.
 */
public interface ViewBehavior {

    void onHandleGrabbed();

    void onHandleReleased();

    void onScrollStarted();

    void onScrollFinished();
}
