/*
 * Modifier node factory that also receives a time in milliseconds.
 */
package unnamed;

public interface TimestampSink extends ModifierNodeFactory {
    void onTimeMillis(long timeMillis);
}
