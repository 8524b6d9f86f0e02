package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Only joins ItemIndexSource and Disposable into one type and adds no members.
 */
public interface ValueCallback3<T> extends ItemIndexSource<T>, Disposable {
}
