package com.brivivel.android.app.providers;

import rx.functions.Func1;

/**
 * Captures the demo request form fields so they can be sent later with the access code.
 */
final class RequestDemoFunc implements Func1<String, Object> {
    private final HoustonProvider provider;
    private final String firstName;
    private final String lastName;
    private final String email;
    private final String company;

    /**
     * Fields are stored as given; no null or empty checks are made here.
     */
    private RequestDemoFunc(HoustonProvider provider, String firstName, String lastName, String email, String company) {
        this.provider = provider;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.company = company;
    }

    public static Func1 create(HoustonProvider provider, String firstName, String lastName, String email, String company) {
        return new RequestDemoFunc(provider, firstName, lastName, email, company);
    }

    /**
     * The access code arrives as the stream value and is passed last, after the four captured
     * fields.
     */
    @Override
    public Object call(String captchaToken) {
        return provider.sendDemoRequest(firstName, lastName, email, company, captchaToken);
    }
}
