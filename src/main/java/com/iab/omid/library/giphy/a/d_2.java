/*
 * Listens for content changes and, on each notification, reads the music stream (stream 3) level
 * and maximum, turns them into one float via b, and passes it to c only when it differs from the
 * last value kept in d.
 */
package com.iab.omid.library.giphy.a;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

public final class d_2 extends ContentObserver {
    private AudioManager a;
    private a b;
    private c_2 c;
    private float d;

    protected d_2() {
        super((Handler) null);
    }

    // Current music stream volume relative to its maximum
    private float b() {
        return this.b.a(this.a.getStreamVolume(3), this.a.getStreamMaxVolume(3));
    }

    private void c() {
        this.c.a(this.d);
    }

    private boolean a(float f) {
        return f != this.d;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float b = b();
        // Notifications that leave the level unchanged are dropped, so c sees only real changes
        // and d always holds the last value sent.
        if (a(b)) {
            this.d = b;
            c();
        }
    }
}
