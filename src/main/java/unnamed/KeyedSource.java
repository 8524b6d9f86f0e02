package unnamed;

/**
 * Observable carrying a key that is fixed at construction.
 */
public abstract class KeyedSource<K, T> extends BaseObservable<T> {

     public final K key;

     public KeyedSource(K key) {
          this.key = key;
     }

}
