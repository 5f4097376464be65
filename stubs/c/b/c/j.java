package c.b.c;

import android.app.Activity;
import android.view.MenuItem;

/**
 * Stand-in for AppCompat's activity base class, built on android.app.Activity: r() gives the
 * action bar and the up arrow calls onUpNavigation().
 */
public class j extends Activity {
    public x actionBar;

    /** The action bar, or null when the theme has none. */
    public x r() {
        if (actionBar == null && getActionBar() != null)
            actionBar = new x(getActionBar());
        return actionBar;
    }

    /** Called when the up arrow is selected; subclasses that go back override it. */
    public boolean onUpNavigation() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            return onUpNavigation();
        return super.onOptionsItemSelected(item);
    }
}
