package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.R;

import rx.functions.Action0;

public class InformLayout extends LinearLayout {

    @BindView(R.id.inform_icon)
    ImageView informIcon;
    @BindView(R.id.inform_text)
    TextView informText;

    private CharSequence informString;
    private Drawable informDrawable;

    private Action0 onCloseListener;

    public InformLayout(Context context) {
        this(context, null);
    }

    public InformLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.InformLayout,
                0, 0);

        try {
            // Index 1 holds the text and index 0 the drawable, following the order of the
            // InformLayout styleable.
            informString = a.getText(R.styleable.InformLayout_il_informText);
            informDrawable = a.getDrawable(R.styleable.InformLayout_il_informIcon);
        } finally {
            a.recycle();
        }

        // The layout is inflated and its views are bound in the constructor, so setText
        // works whether the widget is built from XML or in code.
        LayoutInflater.from(context).inflate(R.layout.widget_informlayout, this, true);
        setOrientation(VERTICAL);
        ButterKnife.bind(this, this);
        informText.setText(informString);
        informIcon.setImageDrawable(informDrawable);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs only when the view was inflated from XML; the views are already bound
        // in the constructor, so binding again here is harmless.
        ButterKnife.bind(this, this);
        informText.setText(informString);
        informIcon.setImageDrawable(informDrawable);
    }

    @OnClick(R.id.inform_close)
    void closeClick() {
        // With no listener set, a click on the close button does nothing.
        if (onCloseListener != null) {
            onCloseListener.call();
        }
    }

    public void setOnCloseListener(Action0 closeListener) {
        onCloseListener = closeListener;
    }

    public void setText(CharSequence text) {
        informText.setText(text);
    }
}
