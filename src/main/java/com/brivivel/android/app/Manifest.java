/*
 * Holds the custom permission name declared for this application package.
 */
package com.brivivel.android.app;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.brivivel.conftjb9wj.permission.C2D_MESSAGE";
  }
}
