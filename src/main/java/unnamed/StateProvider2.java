package unnamed;

/**
 * Supplies a state string and a title string.
 */
public interface StateProvider2 {
    String getState();
    String getTitle();
}
