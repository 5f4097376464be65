package internal.common;

import java.util.AbstractList;

/** Play Billing stand-in (the billing library is not served here): the empty immutable list. */
public final class ArraySeq<E> extends AbstractList<E> {
    public static final ArraySeq<Object> EMPTY = new ArraySeq<>();

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
