/*
 * Wires a DisplayPhotoFragment to its inflated layout through ButterKnife. bind looks up the OK
 * button, the image view and the retake button, stores two of them in the fragment's fields,
 * attaches debounced click handlers and resolves the OK tint colour. It returns an InnerUnbinder
 * that remembers both clickable views, so unbind can later detach their listeners and null the
 * fragment's view fields.
 */
package com.brivivel.android.app.fragments.camera;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CropImageView;

public class DisplayPhotoFragment$$ViewBinder<T extends DisplayPhotoFragment> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws, with the quoted description in its message, if the layout lacks
        // this id. The same view is also kept in the unbinder so its listener can be removed
        // later.
        view = (View) finder.findRequiredView(source, R.id.ok, "field 'mOkView' and method 'onPhotoOk'");
        target.mOkView = (ImageView) finder.castView(view, R.id.ok, "field 'mOkView'");
        unbinder.okView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPhotoOk();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.image_view, "field 'mImageView'");
        target.mImageView = (CropImageView) finder.castView(view, R.id.image_view, "field 'mImageView'");
        view = (View) finder.findRequiredView(source, R.id.retake_photo, "method 'onRetakePhoto'");
        unbinder.retakeView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetakePhoto();
            }
        });
        // The colour is resolved against the context's theme, and bind runs from onCreateView, so
        // mOkColor is set before onViewCreated reads it.
        Context context = finder.getContext(source);
        target.mOkColor = butterknife.internal.Utils.getColor(context.getResources(), context.getTheme(), R.color.appearance_light_blue);
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends DisplayPhotoFragment> implements Unbinder {
        View okView;
        View retakeView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first clear, so a second unbind throws and each unbinder
            // can be used only once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearViews(target);
            target = null;
        }

        protected void clearViews(T target) {
            okView.setOnClickListener(null);
            target.mOkView = null;
            target.mImageView = null;
            retakeView.setOnClickListener(null);
        }
    }
}
