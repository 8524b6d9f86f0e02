package unnamed;

/**
 * A store whose saved values can all be dropped at once.
 */
public interface Identifiable2 {
    void clear();
}
