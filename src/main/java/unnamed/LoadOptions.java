/*
 * Glide cache key made of option values. get falls back to each option's default, equality and
 * hash follow the value map, and updateDiskCacheKey has every stored option's encoder write its
 * key bytes and value into the digest.
 */
package unnamed;

import java.security.MessageDigest;

public final class LoadOptions implements com.bumptech.glide.load.Key {
	public final HashCodeCachingMap<Option<?>, Object> values = new HashCodeCachingMap<>();

	public final <T> T get(Option<T> option) {
		// Testing with containsKey rather than for null means an explicitly stored null is
		// returned instead of the default.
		return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof LoadOptions) {
			LoadOptions other = (LoadOptions) o;
			return values.equals(other.values);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return "Options{" + "values=" + values + '}';
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		for (int i = 0; i < values.size(); i++) {
			Option<?> option = (Option<?>) values.keyAt(i);
			Object value = values.valueAt(i);
			Option.Encoder2 encoder = option.encoder;
			// The key string is encoded once and cached on the Option, so later cache keys reuse
			// those bytes.
			if (option.cachedKeyBytes == null) {
				option.cachedKeyBytes = option.key.getBytes(CHARSET);
			}
			encoder.encode(option.cachedKeyBytes, value, messageDigest);
		}
	}
}
