package androidx.appcompat.app;

/** Stand-in for AppCompat's action bar type. */
public abstract class ActionBar {
    /**
     * Only setDisplayHomeAsUpEnabled is declared, unlike AppCompat's ActionBar.
     */
    public abstract void setDisplayHomeAsUpEnabled(boolean homeAsUp);
}
