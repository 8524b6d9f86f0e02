/*
 * Forwards every `SortedSet` operation to the set returned by `delegate()`, and returns that same
 * set from each of the three base-class delegate hooks. As a result, all views of the wrapper
 * agree on one backing set.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Set;
import java.util.SortedSet;

public abstract class DelegatingSortedSet<E> extends AbstractDelegatingSet<E> implements SortedSet<E> {
  public abstract SortedSet<E> delegate();

  @Override
  public Object delegateObject() {
    return delegate();
  }

  @Override
  public Collection delegateCollection() {
    return delegate();
  }

  @Override
  public Set delegateSet() {
    return delegate();
  }

  /**
   * The sorted-set methods are final, so subclasses can change behaviour only through `delegate()`
   * or the inherited non-sorted methods.
   */
  @Override
  public final Comparator<? super E> comparator() {
    return delegate().comparator();
  }

  /**
   * The returned range views come straight from the delegate, so under the `SortedSet` contract
   * writes through them change the delegate.
   */
  @Override
  public final SortedSet<E> subSet(E fromElement, E toElement) {
    return delegate().subSet(fromElement, toElement);
  }

  @Override
  public final SortedSet<E> headSet(E toElement) {
    return delegate().headSet(toElement);
  }

  @Override
  public final SortedSet<E> tailSet(E fromElement) {
    return delegate().tailSet(fromElement);
  }

  @Override
  public final E first() {
    return delegate().first();
  }

  @Override
  public final E last() {
    return delegate().last();
  }
}
