/*
 * Describes a pageable exhibit map with a photo, about text, type, id and priority. It turns that
 * data into the argument Bundle for a query-fragment page, and the page title is the about text.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Bundle;

import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.utils.Utils;

import java.util.Map;

public class ExhibitMap implements PagenableItem {

    public String id;

    public Image photo;

    public String about;

    public String type;

    public Map<String, Double> priority;

    @Override
    public Bundle getArgs() {
        // The capacity of 3 matches the three keys put below. The arg value is the photo's crop
        // URL, read through Utils.nullSafe because _getArgs dereferences photo and photo.origin
        // with no checks.
        Bundle args = new Bundle(3);
        args.putString("BaseQueryFragment.PARAM_ARG", Utils.nullSafe(this::_getArgs));

        args.putString("BaseQueryFragment.PARAM_ID", id);
        args.putString("BaseQueryFragment.PARAM_TYPE", type);
        return args;
    }

    private String _getArgs() {
        return (photo.origin.cropUrl);
    }

    @Override
    public String getPageTitle(Context context) {
        return about;
    }

    @Override
    public String toString() {
        return "ExhibitMap{" +
                "photo='" + photo + '\'' +
                ", about='" + about + '\'' +
                ", type='" + type + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    @Override
    public Map<String, Double> getPriority() {
        return  priority;
    }
}
