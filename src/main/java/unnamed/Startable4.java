package unnamed;

/**
 * An BaseScreenView2 that can also be started explicitly through start.
 */
public interface Startable4 extends BaseScreenView2 {
    void start();
}
