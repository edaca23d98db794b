/*
 * Holds one permission name as a compile-time string constant.
 */
package com.google.android.gms.measurement.sdk.api;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.garmedor.games.ttf.permission.C2D_MESSAGE";
    }
}
