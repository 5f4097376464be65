package d.b.b.a.e.a;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public class pn {
    public static final pn f = new pn();
    public final nn b = new nn();
}
