package unnamed;

/**
 * getDelegate does not cache: each call runs createDelegate again.
 */
public abstract class AbstractDelegatingMap<K, V> extends AbstractMapBase implements KeyValueMap<K, V> {
    @Override
    public Object getDelegate() {
        return createDelegate();
    }

    public abstract KeyValueMap<K, V> createDelegate();
}
