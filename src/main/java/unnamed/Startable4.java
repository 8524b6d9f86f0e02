package unnamed;

/**
 * An ActionCallback that can also be started explicitly through start.
 */
public interface Startable4 extends ActionCallback {
    void start();
}
