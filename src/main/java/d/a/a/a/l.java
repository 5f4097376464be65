package d.a.a.a;

/**
 * Clears the owner's c.a_3 and c.f before passing o.m to owner.a, so the reset is already visible
 * when the result is delivered.
 */
public final class l implements Runnable {
    public final n c;

    @Override
    public final void run() {
        n owner = this.c;
        owner.c.a_3 = 0;
        owner.c.f = null;
        owner.a(o.m);
    }

    public l(n owner) {
        this.c = owner;
    }
}
