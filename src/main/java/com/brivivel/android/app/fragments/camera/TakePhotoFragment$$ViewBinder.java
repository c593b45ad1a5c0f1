/*
 * Looks up the fragment's views by id inside a root view, stores them in the fragment's fields,
 * routes clicks on seven of them to the fragment's handler methods, and then resolves one color
 * from resources. Each clickable view is also kept on an unbinder, so that unbind can later detach
 * the listeners and null the fragment fields. bind must run before any handler or bound field is
 * used, and the returned unbinder may be unbound only once.
 */
package com.brivivel.android.app.fragments.camera;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

public class TakePhotoFragment$$ViewBinder<T extends TakePhotoFragment> implements butterknife.internal.ViewBinder<T> {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
        // createUnbinder is an overridable hook, so a subclass can return its own unbinder type
        // that holds extra references.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent from the layout; the description string
        // names the field and the method, so the failure message points at the binding that broke.
        view = (View) finder.findRequiredView(source, R.id.take_photo, "field 'mTakePhotoView' and method 'onTakePhoto'");
        // The same view is cast for the typed field, but the untyped reference is kept on the
        // unbinder, which only needs it to clear the listener.
        target.mTakePhotoView = (ImageView) finder.castView(view, R.id.take_photo, "field 'mTakePhotoView'");
        unbinder.takePhotoButton = view;
        // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession,
        // so a double tap does not run the handler twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTakePhoto();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.camera_view_container, "field 'mCameraViewContainer' and method 'onCameraViewClick'");
        target.mCameraViewContainer = (FrameLayout) finder.castView(view, R.id.camera_view_container, "field 'mCameraViewContainer'");
        unbinder.cameraContainerView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCameraViewClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.switch_camera, "field 'mSwitchCamera' and method 'onSwitchCameraClick'");
        target.mSwitchCamera = (ImageView) finder.castView(view, R.id.switch_camera, "field 'mSwitchCamera'");
        unbinder.switchCameraView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSwitchCameraClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.grid, "field 'mShowHideGrid' and method 'onHideShowGridClick'");
        target.mShowHideGrid = (ImageView) finder.castView(view, R.id.grid, "field 'mShowHideGrid'");
        unbinder.gridToggleView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHideShowGridClick();
            }
        });
        // The grid overlay is bound only as a field and has no click handler, so the unbinder
        // stores no reference to it.
        target.mGridView = (View) finder.findRequiredView(source, R.id.camera_grid_view, "field 'mGridView'");
        view = (View) finder.findRequiredView(source, R.id.flash_mode, "field 'mFlashModeView' and method 'onFlashModeClick'");
        target.mFlashModeView = (ImageView) finder.castView(view, R.id.flash_mode, "field 'mFlashModeView'");
        unbinder.flashModeButton = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFlashModeClick();
            }
        });
        // The close and pick-photo views have handler methods but no fields, so the unbinder is
        // the only holder of their references.
        view = (View) finder.findRequiredView(source, R.id.close, "method 'onCloseClick'");
        unbinder.closeButton = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.pick_photo, "method 'onPickPhotoClick'");
        unbinder.pickPhotoButton = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPickPhotoClick();
            }
        });
        // The color is resolved through the context's resources and theme, taken from the same
        // source object the views were found in.
        Context context = finder.getContext(source);
        target.mOkColor = butterknife.internal.Utils.getColor(context.getResources(), context.getTheme(), R.color.appearance_light_blue);
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target plus every view that got a listener; a null target marks the bindings as
     * already cleared.
     */
    protected static class InnerUnbinder<T extends TakePhotoFragment> implements Unbinder {
        private T target;

        View takePhotoButton;
        View cameraContainerView;
        View switchCameraView;
        View gridToggleView;
        View flashModeButton;
        View closeButton;
        View pickPhotoButton;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws instead of silently doing nothing, because the target is
            // already null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The views are cleared before target is nulled, because unbindViews needs the target
            // to reset its fields.
            unbindViews(target);
            target = null;
        }

        /**
         * Removing the listeners drops the anonymous listeners' captured reference to the target,
         * so the views no longer keep the fragment reachable; the method is protected so a
         * subclass unbinder can clear more.
         */
        protected void unbindViews(T target) {
            takePhotoButton.setOnClickListener(null);
            target.mTakePhotoView = null;
            cameraContainerView.setOnClickListener(null);
            target.mCameraViewContainer = null;
            switchCameraView.setOnClickListener(null);
            target.mSwitchCamera = null;
            gridToggleView.setOnClickListener(null);
            target.mShowHideGrid = null;
            target.mGridView = null;
            flashModeButton.setOnClickListener(null);
            target.mFlashModeView = null;
            closeButton.setOnClickListener(null);
            pickPhotoButton.setOnClickListener(null);
        }
    }
}
