/*
 * Adapts a two-argument function over groups that yields a Number into a java.util.Comparator, so
 * Group lists can be sorted by standard collections code.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.features.items.Group;

import java.util.Comparator;

final class GroupComparator implements Comparator<Group> {

    private final rx.c.f_2<Group, Group, ? extends Number> comparatorFunc;

    private GroupComparator(rx.c.f_2<Group, Group, ? extends Number> comparatorFunc) {
        this.comparatorFunc = comparatorFunc;
    }

    public static Comparator create(rx.c.f_2 comparatorFunc) {
        return new GroupComparator(comparatorFunc);
    }

    @Override
    public int compare(Group group1, Group group2) {
        // The Number is narrowed with intValue, so a fractional result truncates toward zero: a
        // result of 0.5 becomes 0 and the two groups compare as equal, and a long beyond int range
        // keeps only its low 32 bits.
        return comparatorFunc.a(group1, group2).intValue();
    }
}
