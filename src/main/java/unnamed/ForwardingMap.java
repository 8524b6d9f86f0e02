/*
 * Subclasses supply delegate() and may override put, putAll, remove, clear, containsValue and the
 * three view methods. Lookup, size, isEmpty, equals and hashCode are final and always read the
 * delegate directly.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A map which forwards all its method calls to the map returned by {@link #delegate()}.
 */
public abstract class ForwardingMap<K, V> extends com.google.common.collect.ForwardingObject implements Map<K, V>  {

	@Override
	public void clear() {
		delegate().clear();
	}

	@Override
	public final boolean containsKey(Object key) {
		return delegate().containsKey(key);
	}

	@Override
	public boolean containsValue(Object value) {
		return delegate().containsValue(value);
	}

	@Override
	public Set<Entry<K, V>> entrySet() {
		// The views belong to the delegate, so removals made through them bypass any overridden
		// remove.
		return delegate().entrySet();
	}

	@Override
	public final boolean equals(Object object) {
		// Apart from the identity check, equality is the delegate's, so this wrapper equals any
		// map its delegate equals.
		return object == this || delegate().equals(object);
	}

	public Object unwrap() {
		return delegate();
	}

	@Override
	public final V get(Object key) {
		return delegate().get(key);
	}

	/**
	 * Returns the backing delegate instance that methods are forwarded to.
	 */
	public abstract Map<K, V> delegate();

	@Override
	public final int hashCode() {
		return delegate().hashCode();
	}

	@Override
	public final boolean isEmpty() {
		return delegate().isEmpty();
	}

	@Override
	public Set<K> keySet() {
		return delegate().keySet();
	}

	@Override
	public V put(K key, V value) {
		return delegate().put(key, value);
	}

	@Override
	public void putAll(Map<? extends K, ? extends V> map) {
	 // This calls the delegate directly, so an overridden put does not see entries added through
	 // putAll.
	 delegate().putAll(map);
	}

	@Override
	public V remove(Object object) {
		return delegate().remove(object);
	}

	@Override
	public final int size() {
		return delegate().size();
	}

	@Override
	public Collection<V> values() {
		return delegate().values();
	}
}
