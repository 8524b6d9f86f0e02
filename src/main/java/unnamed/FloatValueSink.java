/*
 * View contract that extends PresenterView4 with resetting and setting a float progress value.
 */
package unnamed;

public interface FloatValueSink extends PresenterView4 {
    void reset();

    void setProgress(float progress);
}
