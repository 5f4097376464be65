package c.b.c;

import android.app.ActionBar;

/**
 * Stand-in for AppCompat's window action bar, driving the framework ActionBar.
 */
public class x {
    public final ActionBar bar;
    public final Toolbar toolbar = new Toolbar();
    /** Set by the app once it has hidden the bar. */
    public boolean q_2;

    public x(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the bar, or hides it when false. */
    public void g(boolean show) {
        if (show)
            bar.show();
        else
            bar.hide();
    }

    public void setHomeAsUp(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public class Toolbar {
        public void setNavigationIconResource(int resId) {
            bar.setHomeAsUpIndicator(resId);
        }
    }
}
