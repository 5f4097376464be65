package d.b.c.a.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Stand-in for the listenable future type (not served here): a future that runs listeners once done. */
public interface a<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
