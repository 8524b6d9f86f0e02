/*
 * Base class for queues that send every Queue call to the subclass's delegateQueue(). That same
 * queue is also returned as the source and as the collection delegate. element, peek, poll and
 * remove are final; offer, getSource and getDelegate can still be overridden.
 */
package unnamed;

import java.util.Collection;
import java.util.Queue;

/**
 * Queue that forwards all queue operations to {@link #delegateQueue()}.
 */
public abstract class DelegatingQueue<E>
        extends DelegatingCollection<E> implements Queue<E> {

    @Override
    public final E element() {
        return delegateQueue().element();
    }

    @Override
    public Object getSource() {
        return delegateQueue();
    }

    @Override
    public Collection getDelegate() {
        return delegateQueue();
    }

    /**
     * Called anew by each operation; nothing is cached here.
     */
    public abstract Queue<E> delegateQueue();

    @Override
    public boolean offer(E e) {
        return delegateQueue().offer(e);
    }

    @Override
    public final E peek() {
        return delegateQueue().peek();
    }

    @Override
    public final E poll() {
        return delegateQueue().poll();
    }

    @Override
    public final E remove() {
        return delegateQueue().remove();
    }
}
