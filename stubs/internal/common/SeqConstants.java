package internal.common;

/** Play Billing stand-in (the billing library is not served here). */
public final class SeqConstants {
    public static final ImmutableSeq<Object> EMPTY = ArraySeq.EMPTY;
}
