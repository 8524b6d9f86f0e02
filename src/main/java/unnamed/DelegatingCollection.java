/*
 * Carries out the Collection operations by forwarding each one to the collection that getDelegate
 * returns, so a subclass only supplies that delegate and overrides the calls it wants to change.
 * Every call fetches the delegate again, so a subclass may hand back a different collection over
 * time. isEmpty and size are final, so they always report the delegate's own state, even when add,
 * remove or contains are overridden.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class DelegatingCollection<E> extends com.google.common.collect.ForwardingObject implements Collection<E> {

    public abstract Collection<E> getDelegate();

    @Override
    public <T> T[] toArray(T[] buffer) {
        return getDelegate().toArray(buffer);
    }

    @Override
    public boolean add(E element) {
        return getDelegate().add(element);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        return getDelegate().addAll(collection);
    }

    @Override
    public void clear() {
        getDelegate().clear();
    }

    @Override
    public boolean contains(Object object) {
        return getDelegate().contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return getDelegate().containsAll(collection);
    }

    /**
     * Returns the same object that getDelegate returns, so calls made on it go past any overrides
     * in a subclass.
     */
    public Object getSource() {
        return getDelegate();
    }

    @Override
    public final boolean isEmpty() {
        return getDelegate().isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return getDelegate().iterator();
    }

    @Override
    public boolean remove(Object o) {
        return getDelegate().remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return getDelegate().removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return getDelegate().retainAll(collection);
    }

    @Override
    public final int size() {
        return getDelegate().size();
    }

    @Override
    public Object[] toArray() {
        return getDelegate().toArray();
    }
}
