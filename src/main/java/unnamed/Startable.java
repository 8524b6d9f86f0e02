/*
 * Contract for a component that reports readiness and can be started and stopped.
 */
package unnamed;

public interface Startable {
    boolean isReady();

    void start();

    void stop();
}
