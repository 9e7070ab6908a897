// Stand-in for topsnackbar (not served here): the ids of the message and action views inside a TSnackbar.
package com.androidadvance.topsnackbar;

public final class R {
    public static final class id {
        public static final int snackbar_text = 0x7f7f0001;
        public static final int snackbar_action = 0x7f7f0002;
    }
}
