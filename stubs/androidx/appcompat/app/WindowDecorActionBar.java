package androidx.appcompat.app;

/**
 * Stand-in for AppCompat's window action bar, driving the framework ActionBar.
 */
public class WindowDecorActionBar extends ActionBar {
    public final android.app.ActionBar bar;
    public final DecorToolbar mDecorToolbar = new DecorToolbar();
    /** Set by the app once it has hidden the bar. */
    public boolean mHiddenByApp;

    public WindowDecorActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Hides the bar once the app has hidden it, else shows it. */
    public void updateVisibility(boolean fromSystem) {
        // Ignores fromSystem; AppCompat's version also weighs system-hidden and action-mode state
        // and can animate.
        if (mHiddenByApp)
            bar.hide();
        else
            bar.show();
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public class DecorToolbar {
        public void setNavigationIcon(int resId) {
            bar.setHomeAsUpIndicator(resId);
        }
    }
}
