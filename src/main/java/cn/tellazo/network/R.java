package cn.tellazo.network;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 0x7f050024;
        public static int purple_200 = 0x7f050124;
        public static int purple_500 = 0x7f050125;
        public static int purple_700 = 0x7f050126;
        public static int teal_200 = 0x7f050134;
        public static int teal_700 = 0x7f050135;
        public static int white = 0x7f050161;
        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 0x7f070095;
        public static int ic_launcher_foreground = 0x7f070096;
        private drawable() {
        }
    }

    public static final class id {
        public static int changeEnvironment = 0x7f0800e2;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_environment = 0x7f0b002e;
        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f10003b;
        private string() {
        }
    }

    public static final class style {
        public static int Theme_AlexBase = 0x7f1101a0;
        private style() {
        }
    }
}
