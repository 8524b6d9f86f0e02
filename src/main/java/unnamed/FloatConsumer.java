/*
 * Receives a progress value as a float through setProgress.
 */
package unnamed;

public interface FloatConsumer {

    void setProgress(float progress);
}
