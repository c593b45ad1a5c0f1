/*
 * Renders an HTML string as a vertical stack of child views. The HTML is parsed into a Spanned and
 * cut at each ImageSpan. The text runs between images become TextViews, and each image becomes an
 * ImageView loaded by Picasso. Each setText call removes the previous children first. An image
 * that lies inside a link opens that link's URL when clicked, and all TextViews share one custom
 * LinkMovementMethod that dispatches taps on ClickableSpans itself.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.text.Html;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.utils.HtmlToSpannedUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.HashMap;
import java.util.Map;

public class RichTextView extends LinearLayout {


    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Null or empty input leaves the layout with no children, because the old children are removed
     * before this check.
     */
    public void setText(String htmlText) {
        removeAllViews();
        if (TextUtils.isEmpty(htmlText)) {
            return;
        }

        // The tag handler is handed this map, and each ImageSpan is looked up in it below; a
        // missing or non-positive width leaves that image unresized.
        Map<ImageSpan, Integer> imageWidthMap = new HashMap<ImageSpan, Integer>();

        // img tags are renamed so that the custom tag handler gets them instead of the default handling
        Spanned fullText = Html.fromHtml(
                htmlText.replace("<img", "<imgcustomimg"),
                null,
                new HtmlToSpannedUtils.CustomTagHandler(imageWidthMap)
        );

        ImageSpan[] spans = fullText.getSpans(0, fullText.length(), ImageSpan.class);

        if (spans.length == 0) {
            TextView textView = createTextView();
            textView.setText(fullText);
            addView(textView);
        } else {
            int currentTextStart = 0;
            for (ImageSpan span : spans) {
                int imageStart = fullText.getSpanStart(span);
                int imageEnd = fullText.getSpanEnd(span);

                if (imageStart > currentTextStart) {
                    CharSequence spannable = fullText.subSequence(currentTextStart, imageStart);
                    // A slice that still contains an ImageSpan is dropped rather than shown as
                    // text.
                    if (isSpannableValidForTextView(spannable)) {
                        addTextView(fullText, currentTextStart, imageStart);
                    }
                }
                // Text resumes one index past the span end; e.g. an image over 10..11 makes the
                // next run start at 12, skipping the character at 11.
                currentTextStart = imageEnd + 1;

                ImageView imageView = createImageView();
                RequestCreator requestCreator = Picasso.with(getContext()).load(span.getSource());

                // The width from the map is treated as dp and converted to pixels before resizing;
                // the height is passed as 0.
                Integer imageWidth = imageWidthMap.get(span);
                if (imageWidth != null && imageWidth > 0) {
                    requestCreator.resize(Utils.dipToPixels(getContext(), imageWidth), 0);
                }

                //NOTE:
                // this hack us needed for spans whcih are links and also whcihc
                // contain info about showing image in which these spans are inserted
                // and in that spans there are images - which also must be clickable.
                requestCreator.into(imageView);
                try {
                    // Only URLSpans overlapping the image range are fetched; the first one that
                    // covers the whole image sets the click listener, and the rest are ignored.
                    URLSpan[] urlSpans = fullText.getSpans(imageStart, imageEnd, URLSpan.class);
                    for (URLSpan urlSpan : urlSpans) {
                        //checking if link is wraps around this image
                        if (fullText.getSpanStart(urlSpan) <= imageStart &&
                                fullText.getSpanEnd(urlSpan) >= imageEnd) {
                            imageView.setOnClickListener(v -> {
                                String href = urlSpan.getURL();
                                IntentUtils.openBrowser(imageView.getContext(), href);
                            });
                            break;
                        }
                    }
                } catch (Exception e) {
                    // A failure here is logged together with the source HTML, and the image is
                    // still added below.
                    timber.log.Timber.e(e, "failed during checking imageSpan for links\ntext: %s", htmlText);
                }

                addView(imageView);
            }

            // The trailing run ends at length - 1; e.g. with length 40 and currentTextStart 30 it
            // shows characters 30..38, and nothing is added when at most one character remains.
            if (currentTextStart < fullText.length() - 1) {
                addTextView(fullText, currentTextStart, fullText.length() - 1);
            }
        }
    }

    /**
     * Returns false only when the slice is a SpannableStringBuilder holding an ImageSpan; any
     * other CharSequence type passes without a check.
     */
    private boolean isSpannableValidForTextView(CharSequence spannable) {
        if (spannable instanceof SpannableStringBuilder) {
            SpannableStringBuilder builder = ((SpannableStringBuilder) spannable);
            return builder.getSpans(0, builder.length(), ImageSpan.class).length == 0;
        } else {
            return true;
        }
    }

    public ImageView createImageView() {
        ImageView img = new ImageView(getContext());
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        img.setAdjustViewBounds(true);
        img.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));

        return img;
    }

    /**
     * Every TextView gets the same mMovementMethod instance; that field is set by its initializer,
     * so it already exists by the time setText creates views.
     */
    public TextView createTextView() {
        TextView textView = new TextView(getContext());
        LayoutParams params1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params1);
        textView.setLinksClickable(true);
        textView.setMovementMethod(mMovementMethod);
        return textView;
    }

    /**
     * Despite its name, imageStart is simply the exclusive end of the slice; the trailing run
     * passes length - 1 here.
     */
    public void addTextView(Spanned fullText, int currentTextStart, int imageStart) {
        CharSequence span1 = fullText.subSequence(currentTextStart, imageStart);
        TextView firstTextView = createTextView();
        firstTextView.setText(span1);
        addView(firstTextView);
    }


    /**
     * One instance serves every TextView of this layout. It handles press and release on links
     * itself, so a link reacts on tap, and it passes all other events to LinkMovementMethod.
     */
    private MovementMethod mMovementMethod = new LinkMovementMethod() {
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer,
                                    MotionEvent event) {

            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Touch coordinates become layout coordinates by removing padding and adding the
                // current scroll, and are then mapped to a character offset.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {

                        try {
                            // If the span's own click handler throws and the span is a URLSpan,
                            // the URL is opened through IntentUtils instead.
                            link[0].onClick(widget);
                        } catch (Exception e) {
                            if (link[0] instanceof URLSpan) {
                                String href = ((URLSpan) link[0]).getURL();
                                IntentUtils.openBrowser(widget.getContext(), href);
                            }
                        }

                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer,
                                buffer.getSpanStart(link[0]),
                                buffer.getSpanEnd(link[0]));
                    }
                    // Returning true consumes both press and release on a link, so super never
                    // sees them.
                    return true;
                } else {
                    // A touch outside any link clears an earlier selection before normal handling.
                    Selection.removeSelection(buffer);
                }
            }

            return super.onTouchEvent(widget, buffer, event);
        }
    };
}
