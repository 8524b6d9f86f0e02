/*
 * Extends PointerInputHandler2 with a callback for when the onboarding step finishes.
 */
package unnamed;

public interface OnboardingStepView extends PointerInputHandler2 {
    void onStepFinished();
}
