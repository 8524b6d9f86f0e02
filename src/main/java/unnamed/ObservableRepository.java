package unnamed;

import org.reactivestreams.Subscription;

/**
 * Combines ItemIndexSource and Subscription without adding members.
 */
public interface ObservableRepository<T> extends ItemIndexSource<T>, Subscription {

}
