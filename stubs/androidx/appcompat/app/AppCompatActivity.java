package androidx.appcompat.app;

import android.app.Activity;
import android.view.MenuItem;

/**
 * Stand-in for AppCompat's activity base class, built on android.app.Activity: getSupportActionBar()
 * gives the action bar and the up arrow calls onSupportNavigateUp().
 */
public class AppCompatActivity extends Activity {
    public WindowDecorActionBar actionBar;

    /** The action bar, or null when the theme has none. */
    public ActionBar getSupportActionBar() {
        if (actionBar == null && getActionBar() != null)
            actionBar = new WindowDecorActionBar(getActionBar());
        return actionBar;
    }

    /** Called when the up arrow is selected; subclasses that go back override it. */
    public boolean onSupportNavigateUp() {
        // Always false in this stub; AppCompat's default goes to the parent activity the manifest
        // names, if any.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            return onSupportNavigateUp();
        return super.onOptionsItemSelected(item);
    }
}
