package com.brivivel.android.app.utils;

import android.text.SpannableStringBuilder;

import java.util.ArrayDeque;
import java.util.Deque;

import static android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE;

/**
 * A SpannableStringBuilder wrapper whose spans are opened and closed around the appended text:
 * pushSpan starts a span at the current end, popSpan ends the latest open one there, and build
 * closes any still open.
 */
public class Truss {

    private final SpannableStringBuilder builder;
    private final Deque<Span> stack;

    public Truss() {
        builder = new SpannableStringBuilder();
        stack = new ArrayDeque<>();
    }

    public Truss append(String string) {
        builder.append(string);
        return this;
    }

    public Truss append(CharSequence charSequence) {
        builder.append(charSequence);
        return this;
    }

    public Truss append(char c) {
        builder.append(c);
        return this;
    }

    public Truss append(int number) {
        builder.append(String.valueOf(number));
        return this;
    }

    /**
     * Starts the span at the current end of the text.
     */
    public Truss pushSpan(Object span) {
        // Only text appended after this falls inside the span; a push followed directly by a pop
        // gives an empty span.
        stack.addLast(new Span(builder.length(), span));
        return this;
    }

    /**
     * Ends the most recently pushed span at the current end of the text. Throws when none is open.
     */
    public Truss popSpan() {
        // Last in, first out, so nested spans close innermost first. ArrayDeque throws
        // NoSuchElementException when no span is open.
        Span span = stack.removeLast();
        // SPAN_INCLUSIVE_EXCLUSIVE: text inserted at the span's start joins it, text at its end
        // does not. Example: push at 0, append "ab", pop gives 0..2, and a later "c" stays
        // outside.
        builder.setSpan(span.span, span.start, builder.length(), SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * The styled text, with every still open span ended at the end.
     */
    public CharSequence build() {
        while (!stack.isEmpty()) {
            popSpan();
        }
        // Returns the builder itself, so appending to this Truss after build changes the returned
        // text too.
        return builder;
    }

    private static final class Span {
        final int start;
        final Object span;

        Span(int start, Object span) {
            this.start = start;
            this.span = span;
        }
    }
}
