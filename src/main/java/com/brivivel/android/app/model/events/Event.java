/*
 * Holds an event's id, a revision string that starts empty, access and attendance flags, and the
 * linked hidden and attendee data.
 */
package com.brivivel.android.app.model.events;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;

public class Event {

    public String id;
    public String rev = "";
    public boolean access = true;
    public boolean attended;
    public Hidden hidden;
    public Attendee attendee;

}
