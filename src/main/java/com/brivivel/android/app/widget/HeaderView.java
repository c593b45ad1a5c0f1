/*
 * Shows an event header in one of four layouts, filled either from an Appearance or from an
 * EventCard. Every content setter first calls setMode, which clears the children, inflates the
 * layout for the mode and rebinds the view fields, so image and text work must come after it.
 * Images load asynchronously through Picasso, and their callbacks read the view fields when they
 * complete, so they act on whichever views are bound at that moment. setApperence stores the
 * events-list flag and subtitle that setText reads later, and onMeasure fixes the height to a
 * share of the width.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.transformation.BlurTransformation;
import com.brivivel.android.app.transformation.RoundedTransformation;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

import rx.functions.Func0;

public class HeaderView extends FrameLayout {

    @BindView(R.id.banner_image_view)
    ImageView mBannerImageView;
    @BindView(R.id.placeholder_image_view)
    ImageView mPlaceholderImageView;
    @BindView(R.id.headline)
    TextView mHeadline;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.location)
    TextView mLocation;
    @BindView(R.id.backgroud_header)
    ImageView mBackgroudHeader;

    /**
     * Set only by setApperence; when true, setText shows the subtitle in place of the location and
     * hides the date.
     */
    private boolean mEventsList;
    /**
     * Subtitle from the last Appearance given to setApperence; setEventCard never changes it.
     */
    private String mSubtitle;

    /**
     * Starts from the XML attribute read in init and is replaced on each setMode call.
     */
    private Mode mMode;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // No default style attribute or style resource is given, so hv_mode comes only from the
        // XML attributes and the theme.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.HeaderView,
                0, 0);

        try {
            // The integer indexes Mode.values(), so 0 maps to BANNER and 3 to BLURRED_ICON, with 0
            // used when the attribute is absent. Only mMode is set here; nothing is inflated until
            // setMode runs.
            mMode = Mode.values()[a.getInteger(R.styleable.HeaderView_hv_mode, 0)];
        } finally {
            // Recycled in finally so the TypedArray is released even if reading it fails.
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the header is always 3/8 as high as it is wide
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Integer arithmetic, so a width of 800 px gives 800 * 3 / 8 = 300 px; EXACTLY makes the
        // frame take that height whatever height the parent offered.
        int height = MeasureSpec.makeMeasureSpec(measuredWidth * 3 / 8, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, height);
    }

    public void setBanner(final Appearance appearance) {
        setMode(Mode.BANNER);
        // A crop url equal to the builder_header_image_url string stands for the bundled header
        // image, which is then read from the app's assets instead of the url.
        if (appearance.banner.origin.cropUrl.equals(getContext().getString(R.string.builder_header_image_url))) {
            Picasso.with(getContext())
                    .load("file:///android_asset/header_image.png")
                    .fit()
                    .centerCrop()
                    .priority(Picasso.Priority.HIGH)
                    .into(mBannerImageView, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            mPlaceholderImageView.setVisibility(GONE);
                            setText(appearance.headline, appearance.dates, appearance.location);
                        }

                        @Override
                        public void onError() {

                        }
                    });
        } else {
            Picasso.with(getContext())
                    .load(appearance.banner.origin.cropUrl)
                    .fit()
                    .centerCrop()
                    .into(mBannerImageView, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            setText(appearance.headline, appearance.dates, appearance.location);
                            mPlaceholderImageView.setVisibility(GONE);
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
    }

    public void setTextOnly(Appearance appearance) {
        setMode(Mode.TEXT_ONLY);
        setText(appearance.headline, appearance.dates, appearance.location);
    }

    public void setIconColor(final Appearance appearance, int color) {
        setMode(Mode.ICON_COLOR);
        setText(appearance.headline, appearance.dates, appearance.location);

        // The icon view's background must be a GradientDrawable, or this cast throws
        // ClassCastException.
        GradientDrawable background = (GradientDrawable) mBannerImageView.getBackground();
        if (appearance.framed) {
            // Framed icons get a header_icon_border wide stroke in a darker shade of the color;
            // unframed ones get a zero-width stroke.
            background.setStroke((int) getResources().getDimension(R.dimen.header_icon_border), Utils.darkerColor(color));
        } else {
            background.setStroke(0, Utils.darkerColor(color));
        }

        // Utils.nullSafe reads the icon url through a supplier, with "" passed as the fallback
        // value.
        String url = Utils.nullSafe(new Func0<String>() {
            @Override
            public String call() {
                return appearance.icon.origin.cropUrl;
            }
        }, "");
        if (url.equals(getContext().getString(R.string.builder_header_image_url))) {
            url = "file:///android_asset/header_image.png";
        }
        // An empty url skips the request and shows the placeholder_event drawable directly,
        // without rounding.
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(getContext())
                    .load(url)
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.placeholder_event)
                    .error(R.drawable.placeholder_event)
                    .transform(new RoundedTransformation(
                            getContext().getResources().getDimensionPixelSize(R.dimen.round_radius),
                            appearance.framed ? getContext().getResources().getDimensionPixelSize(R.dimen.event_icon_border) : 0
                    ))
                    .into(mBannerImageView, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            if (mBannerImageView != null) {
                                // Android's setBackgroundColor swaps a non-color background for a
                                // plain color, so after a successful load the stroked
                                // GradientDrawable is replaced by this fill.
                                mBannerImageView.setBackgroundColor(color);
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
        } else {
            Picasso.with(getContext())
                    .load(R.drawable.placeholder_event)
                    .fit()
                    .centerCrop()
                    .into(mBannerImageView);
        }
    }

    /**
     * Same flow as setIconColor, but a blurred copy of the icon also fills the backdrop view, and
     * on success the icon background turns transparent instead of taking the color.
     */
    public void setBlurredIcon(final Appearance appearance, final int color) {
        setMode(Mode.BLURRED_ICON);
        setText(appearance.headline, appearance.dates, appearance.location);

        GradientDrawable background = (GradientDrawable) mBannerImageView.getBackground();
        if (appearance.framed) {
            background.setStroke((int) getResources().getDimension(R.dimen.header_icon_border), Utils.darkerColor(color));
        } else {
            background.setStroke(0, Utils.darkerColor(color));
        }

        String url = Utils.nullSafe(() -> appearance.icon.origin.cropUrl, "");
        if (getContext().getString(R.string.builder_header_image_url).equals(url)) {
            url = "file:///android_asset/header_image.png";
        }
        // an unusable url makes the loader fall back to the error drawable
        if (TextUtils.isEmpty(url)) {
            url = "error";
        }

        Picasso.with(getContext())
                .load(url)
                .fit()
                .centerCrop()
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .transform(new RoundedTransformation(
                        getContext().getResources().getDimensionPixelSize(R.dimen.round_radius),
                        appearance.framed ? getContext().getResources().getDimensionPixelSize(R.dimen.event_icon_border) : 0
                ))
                .into(mBannerImageView, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        if (mBannerImageView != null) {
                            mBannerImageView.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
        // The sentinel skips the blurred backdrop, leaving mBackgroudHeader as the layout inflated
        // it.
        if (!url.equals("error")) {
            // A second request for the same url, blurred and cropped to fill the backdrop behind
            // the rounded icon.
            Picasso.with(getContext())
                    .load(url)
                    .fit()
                    .centerCrop()
                    .error(R.drawable.placeholder_event)
                    .transform(new BlurTransformation())
                    .into(mBackgroudHeader);
        }

    }

    /**
     * Runs in full even when the mode is unchanged; removing all children first keeps layouts from
     * stacking, and each inflate attaches the new layout's views directly to this frame.
     */
    public void setMode(Mode mode) {
        removeAllViews();

        mMode = mode;
        switch (mode) {
            case BANNER: {
                LayoutInflater.from(getContext()).inflate(R.layout.widget_header_banner, this);
                break;
            }
            case TEXT_ONLY: {
                LayoutInflater.from(getContext()).inflate(R.layout.widget_header_text_only, this);
                break;
            }
            case ICON_COLOR: {
                LayoutInflater.from(getContext()).inflate(R.layout.widget_header_icon_color, this);
                break;
            }
            case BLURRED_ICON: {
                LayoutInflater.from(getContext()).inflate(R.layout.widget_header_blured_icon, this);
                break;
            }
        }

        // Rebinding points the fields at the new children, which later Picasso callbacks and
        // setText depend on; lookups are optional, so an id absent from the chosen layout leaves
        // its field null.
        ButterKnife.bind(this, this);
    }

    /**
     * Maps the card's header string to a mode; every kind except "banner" paints this view's
     * background with color first, and an unknown header throws IllegalStateException. mEventsList
     * is not touched, so setText follows whatever setApperence last stored.
     */
    public void setEventCard(final EventCard card, int color) {
        switch (card.header) {
            case "text": {
                setBackgroundColor(color);
                setTextOnly(card);
                break;
            }
            case "banner": {
                setBanner(card);
                break;
            }
            case "icon-color": {
                setBackgroundColor(color);
                setIconColor(card, color);
                break;
            }
            case "icon-icon": {
                setBackgroundColor(color);
                setBlurredIcon(card, color);
                break;
            }
            default:
                throw new IllegalStateException("unknown type for appConfigDetails.appearance.header: " + card.header);
        }
    }

    /**
     * Text comes from the card's name, a date span built from its start and end dates, and its
     * venue; cards are never framed, so the stroke and the rounding border are both 0.
     */
    private void setBlurredIcon(final EventCard card, final int color) {
        setMode(Mode.BLURRED_ICON);
        setText(card.name, Utils.getDateSpan(getContext(), card.startDate, card.endDate), card.venue);

        GradientDrawable background = (GradientDrawable) mBannerImageView.getBackground();
        background.setStroke(0, Utils.darkerColor(color));

        // Called without a fallback here; TextUtils.isEmpty below treats null and "" alike.
        String url = Utils.nullSafe(() -> card.icon.origin.cropUrl);
        // an unusable url makes the loader fall back to the error drawable
        if (TextUtils.isEmpty(url)) {
            url = "error";
        }

        Picasso.with(getContext())
                .load(url)
                .fit()
                .centerCrop()
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .transform(new RoundedTransformation(getContext().getResources().getDimensionPixelSize(R.dimen.round_radius), 0))
                .into(mBannerImageView, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        // post defers the background change to the view's message queue instead of
                        // running it inside the callback.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                mBannerImageView.setBackgroundColor(Color.TRANSPARENT);
                            }
                        });
                    }

                    @Override
                    public void onError() {

                    }
                });
        if (!url.equals("error")) {
            Picasso.with(getContext())
                    .load(url)
                    .fit()
                    .centerCrop()
                    .error(R.drawable.placeholder_event)
                    .transform(new BlurTransformation())
                    .into(mBackgroudHeader);
        }
    }

    private void setIconColor(final EventCard card, final int color) {
        setMode(Mode.ICON_COLOR);
        setText(card.name, Utils.getDateSpan(getContext(), card.startDate, card.endDate), card.venue);

        GradientDrawable background = (GradientDrawable) mBannerImageView.getBackground();
        background.setStroke(0, Utils.darkerColor(color));

        String url = Utils.nullSafe(() -> card.icon.origin.cropUrl, null);
        if (!TextUtils.isEmpty(url)) {
            // Loads card.icon.origin.cropUrl directly, which holds the same value just checked
            // through url.
            Picasso.with(getContext())
                    .load(card.icon.origin.cropUrl)
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.placeholder_event)
                    .error(R.drawable.placeholder_event)
                    .transform(new RoundedTransformation(getContext().getResources().getDimensionPixelSize(R.dimen.round_radius), 0))
                    .into(mBannerImageView, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    // The fill color is applied through post, as in the blurred
                                    // variant.
                                    mBannerImageView.setBackgroundColor(color);
                                }
                            });
                        }

                        @Override
                        public void onError() {

                        }
                    });
        } else {
            Picasso.with(getContext())
                    .load(R.drawable.placeholder_event)
                    .fit()
                    .centerCrop()
                    .into(mBannerImageView);
        }
    }

    /**
     * Unlike setBanner(Appearance), there is no asset swap and no text is set, so the text views
     * keep what the banner layout holds.
     */
    private void setBanner(final EventCard card) {
        setMode(Mode.BANNER);
        Picasso.with(getContext())
                .load(card.banner.origin.cropUrl)
                .fit()
                .centerCrop()
                .into(mBannerImageView, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        mPlaceholderImageView.setVisibility(GONE);
                    }

                    @Override
                    public void onError() {

                    }
                });
    }

    /**
     * Shows the banner layout on a white background with no image requested, so nothing hides the
     * placeholder image view.
     */
    public void showPlaceholder() {
        setBackgroundColor(Color.WHITE);
        setMode(Mode.BANNER);
    }

    private void setTextOnly(EventCard card) {
        setMode(Mode.TEXT_ONLY);
        setText(card.name, Utils.getDateSpan(getContext(), card.startDate, card.endDate), card.venue);
    }

    /**
     * Defaults to the non-list presentation.
     */
    public void setApperence(final Appearance appearance) {
        setApperence(appearance, false);
    }

    public void setApperence(final Appearance appearance, boolean eventsList) {
        // Stored before the dispatch because setText, which any branch may reach, reads both
        // fields.
        mEventsList = eventsList;
        mSubtitle = appearance.subtitle;
        switch (appearance.header) {
            case "text": {
                // "banner" never calls setColor, so its background stays unchanged; the icon
                // branches pass the value setColor returns on as their color.
                setColor(appearance.color);
                setTextOnly(appearance);
                break;
            }
            case "banner": {
                setBanner(appearance);
                break;
            }
            case "icon-color": {
                setIconColor(appearance, setColor(appearance.color));
                break;
            }
            case "icon-icon": {
                setBlurredIcon(appearance, setColor(appearance.color));
                break;
            }
            default:
                throw new IllegalStateException("unknown type for appConfigDetails.appearance.header: " + appearance.header);
        }
    }

    public Mode getMode() {
        return mMode;
    }

    /**
     * When Utils.getColor returns -1 the background is left as it is, but -1 is still returned, so
     * the icon modes then receive -1 as their color.
     */
    private int setColor(String color) {
        int colorValue = Utils.getColor(getContext(), color);
        if (colorValue != -1) {
            setBackgroundColor(colorValue);
        }
        return colorValue;
    }

    private void setText(String headline, String date, String location) {
        if (!mEventsList) {
            Utils.setValueOrHide(headline, mHeadline);
            Utils.setValueOrHide(date, mDate);
            Utils.setValueOrHide(location, mLocation);
        }
        else {
            Utils.setValueOrHide(headline, mHeadline);
            // Drawables on the location view are cleared before it is reused for the subtitle, and
            // the date view is hidden.
            mLocation.setCompoundDrawables(null, null, null, null);
            Utils.setValueOrHide(mSubtitle, mLocation);
            mDate.setVisibility(GONE);
        }
    }

    /**
     * Declaration order matters: init picks a constant by its position from the hv_mode value, so
     * reordering changes what existing XML values select.
     */
    public enum Mode {
        BANNER, TEXT_ONLY, ICON_COLOR, BLURRED_ICON
    }

}
