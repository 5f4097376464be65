package d.b.b.a.e.a;

import android.content.Context;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public class jn {
    public jn(nn factory, Context context, sm size, String adUnitId, i10 adapterCreator) {
    }

    /** Makes the app-open ad loader. */
    public Object d(Context context, boolean unused) {
        return new ko();
    }
}
