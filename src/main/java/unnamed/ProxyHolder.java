/*
 * Abstract RxJava Observable carrying one fixed value given at construction.
 */
package unnamed;

import io.reactivex.Observable;

public abstract class ProxyHolder extends Observable {
    public final Object value;

    public ProxyHolder(Object obj) {
        super();
        this.value = obj;
    }
}
