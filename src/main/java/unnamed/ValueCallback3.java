package unnamed;

/**
 * Only joins ItemIndexSource and Disposable4 into one type and adds no members.
 */
public interface ValueCallback3<T> extends ItemIndexSource<T>, Disposable4 {
}
