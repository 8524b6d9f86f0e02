package unnamed;

/**
 * Marker interface that adds no members to FloatValueSink.
 */
public interface ComposeNotificationStyle extends FloatValueSink {
}
