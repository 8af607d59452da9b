/*
 * Holds a manifest permission name as a compile-time string constant for code to reference.
 */
package com.Garlaren.RhythmBeatMusic;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.anoa.ghP.permission.C2D_MESSAGE";
    }
}
