package unnamed;

/**
 * Combines ItemIndexSource and PublisherSubscription without adding members.
 */
public interface ObservableRepository<T> extends ItemIndexSource<T>, PublisherSubscription {

}
