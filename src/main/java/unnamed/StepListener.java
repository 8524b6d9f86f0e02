/*
 * Callbacks for when a step starts, ends or fails.
 */
package unnamed;

public interface StepListener {
    void onStepStart();

    void onStepEnd();

    void onStepFailed();
}
