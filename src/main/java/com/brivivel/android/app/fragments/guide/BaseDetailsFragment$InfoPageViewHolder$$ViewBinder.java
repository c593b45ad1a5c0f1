/*
 * Binds the photo image and the three text views of the info page. It also resolves two resource
 * values from the source's context: the wide placeholder drawable and the avatar size in pixels.
 * The returned unbinder nulls only the four view fields, once; the drawable and the size stay set.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BaseDetailsFragment$InfoPageViewHolder$$ViewBinder<T extends BaseDetailsFragment.InfoPageViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup fails with the quoted description if the id is missing or the view has the
        // wrong type.
        view = finder.findRequiredView(source, R.id.photo_image_view, "field 'mPhotoImageView'");
        target.mPhotoImageView = finder.castView(view, R.id.photo_image_view, "field 'mPhotoImageView'");
        view = finder.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'");
        target.mNameTextView = finder.castView(view, R.id.name_text_view, "field 'mNameTextView'");
        view = finder.findRequiredView(source, R.id.position_text_view, "field 'mPositionTextView'");
        target.mPositionTextView = finder.castView(view, R.id.position_text_view, "field 'mPositionTextView'");
        view = finder.findRequiredView(source, R.id.company_text_view, "field 'mCompanyTextView'");
        target.mCompanyTextView = finder.castView(view, R.id.company_text_view, "field 'mCompanyTextView'");
        // The context comes from source, so resources and the theme are the ones of the inflated
        // page view.
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        // Passing the theme lets theme attributes inside the drawable resolve against the page's
        // theme.
        target.mWidePlaceholder = Utils.getDrawable(res, context.getTheme(), R.drawable.wide_guide_placeholder);
        // getDimensionPixelSize converts the dimension to whole pixels for the current display
        // density.
        target.mAvatarSize = res.getDimensionPixelSize(R.dimen.header_avatar_size);
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
      return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends BaseDetailsFragment.InfoPageViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            this.target = null;
        }

        /**
         * mWidePlaceholder and mAvatarSize are values, not views, so they are left set after
         * unbind.
         */
        protected void clearFields(T target) {
            target.mPhotoImageView = null;
            target.mNameTextView = null;
            target.mPositionTextView = null;
            target.mCompanyTextView = null;
        }
    }
}
