package com.brivivel.android.app.model.config;

/**
 * How an application presents itself: the header style and texts, its color and images, and
 * whether the home screen is a list or a grid of features.
 */
public class Appearance {

    /**
     * Header style: "text", "banner", "icon-color" or "icon-icon".
     */
    public String header;

    public String headline;
    public String subtitle;
    public String dates;
    public String location;

    /**
     * The main color as a color string, e.g. "#1e88e5".
     */
    public String color;

    public Image banner;
    public Image icon;

    /**
     * Whether the icon is drawn with a frame.
     */
    public boolean framed;

    /**
     * "list" or "grid".
     */
    public String homeType;

    public String label;

    @Override
    public String toString() {
        // Prints only header, headline, color and homeType. The other fields are left out.
        return "Appearance{" +
                "header='" + header + '\'' +
                ", headline='" + headline + '\'' +
                ", color='" + color + '\'' +
                ", homeType='" + homeType + '\'' +
                '}';
    }
}
