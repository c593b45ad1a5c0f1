/*
 * Resolves a feature's icon name to a drawable resource id, in a small and a large size. Fixed
 * names map straight to specific drawables; other names are translated through OLD_ICONS when
 * listed, then looked up by name as "icon_<id>" or "large_<id>". A name that resolves to no
 * drawable, or an empty name, falls back to a default drawable, so callers always receive a usable
 * id.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.Feature;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

public class FeaturesUtils {
    /**
     * Translates listed icon names to the suffix used in drawable names; names not listed are used
     * unchanged as the suffix.
     */
    private static final Map<String, String> OLD_ICONS = new HashMap<>();
    static {
        // about
        OLD_ICONS.put("about_1", "26");
        OLD_ICONS.put("about_2", "95");
        OLD_ICONS.put("about_3", "36");
        OLD_ICONS.put("about_4", "34");

        OLD_ICONS.put("custom_1", "66");

        // numbers
        OLD_ICONS.put("01", "1");
        OLD_ICONS.put("02", "2");
        OLD_ICONS.put("03", "3");
        OLD_ICONS.put("04", "4");
        OLD_ICONS.put("05", "5");
        OLD_ICONS.put("06", "6");
        OLD_ICONS.put("07", "7");
        OLD_ICONS.put("08", "8");
        OLD_ICONS.put("09", "9");

        // exhibit maps
        OLD_ICONS.put("exhibitmap_1", "50");
        OLD_ICONS.put("exhibitmap_2", "46");
        OLD_ICONS.put("exhibitmap_3", "52");
        OLD_ICONS.put("exhibitmap_4", "44");

        OLD_ICONS.put("exhibitmaps_1", "50");
        OLD_ICONS.put("exhibitmaps_2", "46");
        OLD_ICONS.put("exhibitmaps_3", "52");
        OLD_ICONS.put("exhibitmaps_4", "44");

        // exhibitors
        OLD_ICONS.put("exhibitors_1", "41");
        OLD_ICONS.put("exhibitors_2", "81");
        OLD_ICONS.put("exhibitors_3", "63");
        OLD_ICONS.put("exhibitors_4", "94");

        // map
        OLD_ICONS.put("map_1", "48");
        OLD_ICONS.put("map_2", "45");
        OLD_ICONS.put("map_3", "02");
        OLD_ICONS.put("map_4", "98");


        // news
        OLD_ICONS.put("news_1", "32");
        OLD_ICONS.put("news_2", "78");
        OLD_ICONS.put("news_3", "33");
        OLD_ICONS.put("news_4", "81");

        // schedule
        OLD_ICONS.put("schedule_1", "13");
        OLD_ICONS.put("schedule_2", "15");
        OLD_ICONS.put("schedule_3", "14");
        OLD_ICONS.put("schedule_4", "12");

        // speakers
        OLD_ICONS.put("speakers_1", "69");
        OLD_ICONS.put("speakers_2", "97");
        OLD_ICONS.put("speakers_3", "72");
        OLD_ICONS.put("speakers_4", "70");

        // sponsors
        OLD_ICONS.put("sponsors_1", "87");
        OLD_ICONS.put("sponsors_2", "96");
        OLD_ICONS.put("sponsors_3", "60");
        OLD_ICONS.put("sponsors_4", "86");

        // twitter
        OLD_ICONS.put("twitter_1", "100");
        OLD_ICONS.put("twitter_2", "100");
        OLD_ICONS.put("twitter_3", "100");
        OLD_ICONS.put("twitter_4", "100");

    }

    private FeaturesUtils() { }

    /**
     * Uses the feature's icon field, so the rules of the string overload apply.
     */
    public static int getIconResource(Context context, Feature feature) {
        return getIconResource(context, feature.icon);
    }

    /**
     * Empty names give icon_31; a fixed set of names map to dedicated drawables; any other name
     * goes through OLD_ICONS and a lookup of "icon_" plus the resulting suffix.
     */
    public static int getIconResource(Context context, String icon) {
        int resId;
        if (TextUtils.isEmpty(icon)) {
            resId = R.drawable.icon_31;
        } else {
            // These names are matched exactly and case-sensitively before any table lookup, so
            // they never reach OLD_ICONS.
            switch (icon) {
                case "attendee":
                    resId = R.drawable.ic_attendees;
                    break;
                case "timeline":
                    resId = R.drawable.ic_timeline;
                    break;
                case "events":
                    resId = R.drawable.icon_14;
                    break;
                case "eventcode":
                    resId = R.drawable.ic_calendar_24;
                    break;
                case "contact_scan":
                    resId = R.drawable.ic_contact_scan;
                    break;
                case "favorites_notes":
                    resId = R.drawable.ic_star_favorites_notes;
                    break;
                case "removed":
                    resId = R.drawable.icon_28;
                    break;
                default:
                    // For example "news_1" becomes suffix "32" and resolves "icon_32", while an
                    // unlisted "7" resolves "icon_7" directly.
                    String iconResourceId = OLD_ICONS.containsKey(icon)
                            ? OLD_ICONS.get(icon)
                            : icon;

                    try {
                        // getIdentifier searches this app's package for a drawable by name at run
                        // time.
                        resId = context.getResources().getIdentifier("icon_" + iconResourceId,
                                "drawable", context.getPackageName());
                        // getIdentifier returns 0 when no such drawable exists
                        if (resId == 0) {
                            Timber.d("can't get icon for: " + icon, new Object[0]);
                            resId = R.drawable.icon_31;
                        }
                    } catch (Resources.NotFoundException e) {
                        // The lookup also falls back to icon_31 if it throws NotFoundException,
                        // logging the requested name.
                        e.printStackTrace();
                        Timber.d("can't get icon for: " + icon, new Object[0]);
                        resId = R.drawable.icon_31;
                    }
            }

        }
        return resId;
    }

    /**
     * Uses the feature's icon field, so the rules of the string overload apply.
     */
    public static int getLargeIconResource(Context context, Feature feature) {
        return getLargeIconResource(context, feature.icon);
    }

    /**
     * Resolves a large icon from the same names through the "large_" prefix. As in
     * getIconResource an unknown name falls back to large_31, but the fixed names handled
     * there are not special-cased here.
     */
    public static int getLargeIconResource(Context context, String icon) {
        int resId;
        if (TextUtils.isEmpty(icon)) {
            resId = R.drawable.large_31;
        } else {
            // Shares OLD_ICONS with the small variant, so "news_1" resolves "large_32".
            String iconResourceId = OLD_ICONS.containsKey(icon)
                    ? OLD_ICONS.get(icon)
                    : icon;
            try {
                resId = context.getResources().getIdentifier("large_" + iconResourceId,
                        "drawable", context.getPackageName());
                // getIdentifier returns 0 when no such drawable exists
                if (resId == 0) {
                    // The log names the translated suffix, not the original icon name.
                    Timber.d("can't get icon for: " + iconResourceId, new Object[0]);
                    resId = R.drawable.large_31;
                }

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                Timber.d("can't get icon for: " + iconResourceId, new Object[0]);
                resId = R.drawable.large_31;
            }

        }
        return resId;
    }
}
