/*
 * Maps string keys to lists of strings, so a JSON object whose values are string arrays binds
 * straight to it.
 */
package com.brivivel.android.app.model.features.guide;

import java.util.ArrayList;
import java.util.HashMap;

public class PersonalSchedulesResponse extends HashMap<String, ArrayList<String>> {}
