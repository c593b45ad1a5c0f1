/*
 * Builds its rows once in onCreate from the weights given to the constructor and shows them in a
 * ListView through an ArrayAdapter that writes each string into rating_rule_text of
 * adapter_item_rating_rule. Each row is a rule string with a pluralised points count formatted
 * into it; null weights give an empty list.
 */
package com.brivivel.android.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.requestademo.HubSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Explains how leaderboard points are earned: one row per action with a non-zero weight and the
 * points it gives. The got-it button closes the dialog.
 */
public class RatingDialog extends Dialog {

    @BindView(R.id.rating_list) ListView ratingList;

    private final HubSettings.LeaderboardWeights mWeights;

    public RatingDialog(Context context, HubSettings.LeaderboardWeights weights) {
        super(context);
        mWeights = weights;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, since Android rejects
        // feature requests once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rating);
        // Binding comes after setContentView so that rating_list exists in the dialog's views.
        ButterKnife.bind(this);
        ratingList.setAdapter(new ArrayAdapter<>(getContext(), R.layout.adapter_item_rating_rule, R.id.rating_rule_text, buildRows()));
    }

    private List<String> buildRows() {
        List<String> rows = new ArrayList<>();
        if (mWeights == null) {
            return rows;
        }
        // The order of these calls fixes the row order, from post down to vote.
        addRow(rows, R.string.rating_rule_post, mWeights.post);
        addRow(rows, R.string.rating_rule_photo, mWeights.photo);
        addRow(rows, R.string.rating_rule_reply, mWeights.reply);
        addRow(rows, R.string.rating_rule_replied, mWeights.replied);
        addRow(rows, R.string.rating_rule_like, mWeights.like);
        addRow(rows, R.string.rating_rule_liked, mWeights.liked);
        addRow(rows, R.string.rating_rule_vote, mWeights.vote);
        return rows;
    }

    private void addRow(List<String> rows, int textRes, int points) {
        // Only zero is skipped; a negative weight still gets a row. Example: 5 points picks the
        // plural form for 5, and that text is formatted into rating_rule_post.
        if (points != 0) {
            rows.add(getContext().getString(textRes,
                    getContext().getResources().getQuantityString(R.plurals.rating_rule_points, points, points)));
        }
    }

    void gotItClicked() {
        dismiss();
    }
}
