/*
 * Bases a Set on the one returned by the abstract delegate(); equality, hash code, getSource and
 * getDelegate all defer to it.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public abstract class AbstractDelegatingSet<E> extends DelegatingCollection<E> implements Set<E> {
    public abstract Set<E> delegate();

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        // Identity is checked first, so a set equals itself without consulting the delegate.
        return obj == this || delegate().equals(obj);
    }

    @Override
    public Object getSource() {
        return delegate();
    }

    @Override
    public Collection getDelegate() {
        return delegate();
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        return delegate().hashCode();
    }
}
