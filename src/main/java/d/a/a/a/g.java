package d.a.a.a;

/**
 * The result of a billing call; a is its response code, 0 when the call went through.
 */
public final class g {
    public int a;
}
