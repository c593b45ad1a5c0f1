/*
 * A clickable, checkable row inflated from a layout holding an icon, a title and a checkmark. init
 * inflates the layout, binds the child views and tints the icon white. It then applies the title,
 * icon and checked state from XML attributes. Checked state has no field of its own: it is the
 * checkmark's visibility, which setChecked, isChecked and toggle all read or write.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;

public class ProfileSocialButton extends RelativeLayout implements Checkable {

    public ProfileSocialButton(Context context) {
        this(context, null);
    }

    public ProfileSocialButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileSocialButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @BindView(R.id.icon_image_view)
    ImageView iconImageView;

    @BindView(R.id.title_text_view)
    TextView titleTextView;

    @BindView(R.id.checkmark_view)
    View checkmarkView;

    private void init(Context context, AttributeSet attrs) {
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_social_button, this);
        // Binding must follow inflation, because the binder requires all three child views to
        // exist already.
        ButterKnife.bind(this, this);

        // Icons are always drawn white whatever their own colours.
        iconImageView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProfileSocialButton);
            // attribute indexes: 0 icon, 1 title, 2 checked
            CharSequence title = typedArray.getText(R.styleable.ProfileSocialButton_psb_title);
            Drawable icon = typedArray.getDrawable(R.styleable.ProfileSocialButton_psb_icon);
            // Unchecked unless the attribute says otherwise.
            boolean isChecked = typedArray.getBoolean(R.styleable.ProfileSocialButton_psb_checked, false);
            typedArray.recycle();

            setText(title);
            setIcon(icon);
            setChecked(isChecked);
        }

        // Makes the row respond to clicks, although no click listener toggles the checked state.
        setClickable(true);
    }

    private void setIcon(Drawable icon) {
        iconImageView.setImageDrawable(icon);
    }

    private void setText(CharSequence text) {
        titleTextView.setText(text);
    }

    @Override
    public void setChecked(boolean checked) {
        // INVISIBLE rather than GONE keeps the checkmark's space, so the layout does not shift
        // when toggled.
        checkmarkView.setVisibility(checked ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean isChecked() {
        // Any other code that changes the checkmark's visibility changes the reported checked
        // state too.
        return checkmarkView.getVisibility() == VISIBLE;
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
