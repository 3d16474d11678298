package com.brirebex.myoasis.resources;

public final class R {

    public static final class drawable {
        public static final int ic_stat_ic_notification=0x7f060070;
    }

    public static final class mipmap {
        public static final int ic_launcher=0x7f0a0002;
    }

    public static final class xml {
        public static final int network_security_config=0x7f0e0000;
    }
}
