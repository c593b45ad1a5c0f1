/*
 * A row with a network icon, a text label and an options button that switches between a connected
 * and a disconnected look. init inflates the layout into this view, binds the child views, reads
 * the styled attributes and then calls setActive, whose invalidateControls sets the button
 * visibility, label text, text color and icon selection. setConnectOnClickListener sends one
 * listener both kinds of action: a click on the row while inactive (the view passed is the row)
 * and the single "disconnect" item of the options popup (the view passed is the options button).
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;

public class SocialSwitch extends LinearLayout {

    private CharSequence mNetworkName;
    private String mAccountName;
    private String mDisconnectString;
    private String mConnectString;

    private boolean mActive;

    @BindView(R.id.icon) ImageView mIconImageView;
    @BindView(R.id.text) TextView mTextTextView;
    @BindView(R.id.options_button) ImageView mOptionsButton;

    public void setAccountName(String accountName) {
        mAccountName = accountName;
        invalidate();
    }

    public SocialSwitch(Context context) {
        super(context);

        init(null);
    }

    public SocialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    public SocialSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflates with this as the parent, so the layout's views become children here and exist
        // before ButterKnife.bind looks them up.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_social_switch, this);

        // Gives the layout preview an account name to show.
        if (isInEditMode()) {
            mAccountName = "foo@bar.com";
        }

        // Must follow the inflate; the attribute block and invalidateControls below use the bound
        // fields.
        ButterKnife.bind(this, this);

        // Default label for the popup's single item; replaced below when the attribute is set.
        mDisconnectString = getContext().getString(R.string.disconnect);

        boolean active = false;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SocialSwitch);


            try {
                Drawable icon = a.getDrawable(R.styleable.SocialSwitch_ss_icon);

                mIconImageView.setImageDrawable(icon);
                mNetworkName = a.getText(R.styleable.SocialSwitch_ss_networkName);
                active = a.getBoolean(R.styleable.SocialSwitch_ss_active, false);

                // getString returns null when the attribute is absent, so the default text is kept
                // in that case.
                String customDisconnectString = a.getString(R.styleable.SocialSwitch_ss_disconnectText);
                if (customDisconnectString != null) {
                    mDisconnectString = customDisconnectString;
                }

                // Left null when absent; invalidateControls then builds the label from the
                // connect_s string and the network name.
                mConnectString = a.getString(R.styleable.SocialSwitch_ss_connectText);

            } finally {
                a.recycle();
            }
        }

        // Runs on every constructor path, so the controls are always set up; without attributes
        // the row starts inactive.
        setActive(active);
    }

    public void setActive(boolean active) {
        mActive = active;
        invalidateControls();
    }

    private void invalidateControls() {
        // INVISIBLE rather than GONE keeps the button's space, so the row's layout does not shift
        // when the state changes.
        mOptionsButton.setVisibility(mActive ? View.VISIBLE : View.INVISIBLE);

        String connectText = mConnectString != null ? mConnectString :
                getContext().getString(R.string.connect_s, mNetworkName);

        // Active rows show the account name, inactive rows show the connect text.
        mTextTextView.setText(mActive ? mAccountName : connectText);

        mTextTextView.setTextColor(mActive ? getContext().getResources().getColor(R.color.social_switch_active) :
                getContext().getResources().getColor(R.color.social_switch_inactive));

        mIconImageView.setSelected(mActive);
    }

    public void setConnectOnClickListener(View.OnClickListener listener) {
        // The row click is forwarded only while inactive; the options button opens the popup whose
        // item calls the same listener.
        setOnClickListener(view -> onConnectClick(listener, view));
        mOptionsButton.setOnClickListener(view -> showOptionsMenu(listener, view));
    }

    final void onConnectClick(View.OnClickListener listener, View view) {
        if (!mActive) {
            listener.onClick(view);
        }
    }

    final void showOptionsMenu(View.OnClickListener listener, View view) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        Menu menu = popupMenu.getMenu();
        // Menu items are added by title only, so this popup has exactly one item.
        MenuItem item = menu.add(mDisconnectString);
        item.setOnMenuItemClickListener(menuItem -> onMenuItemClick(listener, view, menuItem));

        popupMenu.show();
    }

    static boolean onMenuItemClick(View.OnClickListener listener, View view, MenuItem menuitem) {
        listener.onClick(view);
        // Returning true marks the item click as consumed.
        return true;
    }

    public void setOnOptionsClickListener(OnClickListener o) {
        // Replaces the popup listener installed by setConnectOnClickListener, so whichever of the
        // two is called last decides what the button does.
        mOptionsButton.setOnClickListener(o);
    }
}
