/*
 * Joins a timestamp sink and a modifier node factory, with empty default bodies for both handlers.
 */
package unnamed;

public interface TimeEventHandler extends TimestampSink, ModifierNodeFactory {
    default void handleEvent(LayoutNode2 layoutNode) {
    }

    @Override
    default void onTimeMillis(long timeMillis) {
    }
}
