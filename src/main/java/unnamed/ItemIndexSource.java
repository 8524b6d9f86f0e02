/*
 * RxJava SimpleQueue that can also translate an index through mapIndex.
 */
package unnamed;

public interface ItemIndexSource<T> extends io.reactivex.internal.fuseable.SimpleQueue<T> {
    int mapIndex(int index);
}
