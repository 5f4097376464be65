package internal.common;

import java.util.AbstractList;

/** Play Billing stand-in (the billing library is not served here): its immutable list type. */
public abstract class ImmutableSeq<E> extends AbstractList<E> {
}
