package d.b.b.a.e.a;

import android.content.Context;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public class rm {
    public static final rm a = new rm();

    public yp a(Context context, yp request) {
        return request;
    }
}
