// Stand-in for recyclerview-fastscroll (com.futuremind.recyclerviewfastscroll.viewprovider,
// obfuscated ...recyclerviewfastscroll.a.*): only the members the app calls.
package com.futuremind.recyclerviewfastscroll.viewprovider;

/**
 * Shows the bubble while the handle is held and hides it when released.
 */
public class DefaultBubbleBehavior implements ViewBehavior {

    private final VisibilityAnimationManager animationManager;

    public DefaultBubbleBehavior(VisibilityAnimationManager animationManager) {
        this.animationManager = animationManager;
    }

    @Override
    public void onHandleGrabbed() {
        animationManager.show();
    }

    @Override
    public void onHandleReleased() {
        animationManager.hide();
    }

    @Override
    public void onScrollStarted() {
    }

    @Override
    public void onScrollFinished() {
    }
}
