package com.brirebex.myoasis;

public final class Manifest {
    /**
     * The name carries the app package prefix, so it is app-specific.
     */
    public static final class permission {
        /**
         * Allows an application to receive push notifications from
         * cloud-to-device messaging (C2DM).
         */
        public static final String C2D_MESSAGE="com.brirebex.myoasis.permission.C2D_MESSAGE";
    }
}
