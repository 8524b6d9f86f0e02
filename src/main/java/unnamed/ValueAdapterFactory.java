package unnamed;

/**
 * Builds an AnimationVector for value type V from the given message.
 */
public interface ValueAdapterFactory<T> {
    <V extends AnimatedValue> AnimationVector<V> createFlow(LegacyMessage<T, V> legacyMessage);
}
