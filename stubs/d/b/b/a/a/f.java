package d.b.b.a.a;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public class f {
    public f(a builder) {
    }

    /** Builder of an ad request. */
    public static class a {
    }
}
