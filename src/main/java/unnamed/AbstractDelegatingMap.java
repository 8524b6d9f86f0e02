/*
 * Hands ForwardingObject a KeyValueMap delegate by calling the subclass's createDelegate on every
 * getDelegate call.
 */
package unnamed;

public abstract class AbstractDelegatingMap<K, V> extends com.google.common.collect.ForwardingObject implements KeyValueMap<K, V> {
    public Object getDelegate() {
        return createDelegate();
    }

    public abstract KeyValueMap<K, V> createDelegate();
}
