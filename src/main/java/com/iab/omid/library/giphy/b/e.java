/*
 * Receives both volume changes and the on/off callback. a(float) stores the volume and pushes it
 * to every session returned by the lazily fetched registry. b(boolean) calls TreeWalker's c() when
 * true and i() when false.
 */
package com.iab.omid.library.giphy.b;

import com.iab.omid.library.giphy.walking.TreeWalker;

import java.util.Collection;

public class e implements com.iab.omid.library.giphy.a.c_2, b_2.a {
    private float a_3;
    private a b;

    private a c() {
        // The registry is looked up on first use and reused after that.
        if (this.b == null) {
            this.b = a.a();
        }
        return this.b;
    }

    @Override
    public void a(float volume) {
        this.a_3 = volume;
        for (com.iab.omid.library.giphy.adsession.a adSession : (Collection<com.iab.omid.library.giphy.adsession.a>) c().c()) {
            adSession.e().a(volume);
        }
    }

    @Override
    public void b(boolean z) {
        if (z) {
            TreeWalker.n().c();
        } else {
            TreeWalker.n().i();
        }
    }
}
