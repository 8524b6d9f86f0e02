package unnamed;

/**
 * Only getTag must be implemented. By default a task is disabled, ignores ticks and
 * handles no tag.
 */
public interface TaggedTask {

    String getTag();

    default void onTick(long elapsedTimeMs) {
    }

    default boolean isEnabled() {
        return false;
    }

    default boolean canHandle(String tag) throws Exception {
        return false;
    }
}
