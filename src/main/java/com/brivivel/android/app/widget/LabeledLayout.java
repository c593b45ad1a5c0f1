/*
 * Builds its label in the constructor by inflating widget_labeled_layout into itself, binding the
 * label view and applying the ll_label attribute; children declared in XML are added after the
 * inflated label, so in vertical orientation they sit below it.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;

/**
 * Vertical layout that puts a small label (the label attribute) above the children given in XML.
 */
public class LabeledLayout extends LinearLayout {
    @BindView(R.id.label) TextView labelText;

    public LabeledLayout(Context context) {
        this(context, null);
    }

    public LabeledLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.widget_labeled_layout, this, true);
        // Binding has to happen before setLabel below, since labelText stays null until then.
        ButterKnife.bind(this, this);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabeledLayout);
            setLabel(a.getString(R.styleable.LabeledLayout_ll_label));
            a.recycle();
        }
    }

    public void setLabel(CharSequence label) {
        labelText.setText(label);
    }
}
