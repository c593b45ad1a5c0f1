/*
 * Wraps RatingPanelController.matchesTarget as an untyped Func1: each item is cast to
 * RatingBriefcase and checked against the target id fixed at creation.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.model.briefcase.RatingBriefcase;

/**
 * Predicate that keeps the rating briefcases of the captured target.
 */
final class RatingBriefcaseFilter implements rx.functions.Func1 {

    private final String targetId;

    private RatingBriefcaseFilter(String targetId) {
        this.targetId = targetId;
    }

    public static rx.functions.Func1 create(String targetId) {
        return new RatingBriefcaseFilter(targetId);
    }

    @Override
    public Object call(Object o) {
        return RatingPanelController.matchesTarget(targetId, (RatingBriefcase) o);
    }
}
