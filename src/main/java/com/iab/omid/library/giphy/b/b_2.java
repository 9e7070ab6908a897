/*
 * Singleton, built in the static block, holding a flag that b(boolean) updates. When a_3 is true
 * and the flag really changes, b(boolean) pushes the inverted flag to every session listed by the
 * registry and then tells listener c.
 */
package com.iab.omid.library.giphy.b;

import java.util.Collection;

public class b_2 {
    private static b_2 d;
    private boolean a_3;
    private boolean b;
    private a c;

    public interface a {
        void b(boolean z);
    }

    static {
        b_2 instance = new b_2();
        d = instance;
    }

    private b_2() {
    }

    final void b(boolean state) {
        // Calling again with the same state does nothing, so neither the sessions nor the listener
        // are told twice.
        if (this.b != state) {
            this.b = state;
            if (this.a_3) {
                d();
                if (this.c != null) {
                    this.c.b(c());
                }
            }
        }
    }

    private void d() {
        // Sessions get the inverse of the stored flag. For example, b(true) sends c(false) to each
        // session, which matches what c() reports.
        boolean z = !this.b;
        for (com.iab.omid.library.giphy.adsession.a adSession : (Collection<com.iab.omid.library.giphy.adsession.a>) com.iab.omid.library.giphy.b.a.a().b()) {
            adSession.e().c(z);
        }
    }

    public boolean c() {
        return !this.b;
    }
}
