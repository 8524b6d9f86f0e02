/*
 * A Flowable base class that carries a key, fixed at construction, for its subclasses.
 */
package unnamed;

import io.reactivex.Flowable;

public abstract class KeyedSource<K, T> extends Flowable<T> {

     public final K key;

     public KeyedSource(K key) {
          this.key = key;
     }

}
