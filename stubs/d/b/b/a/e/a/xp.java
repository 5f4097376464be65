package d.b.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public class xp {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
