/*
 * Maps a ScheduledItem subtype to a result of any type in one call.
 */
package unnamed;

public interface Transformer2<P extends ScheduledItem, R> {
    R transform(P parent);
}
