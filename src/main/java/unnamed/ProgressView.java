package unnamed;

public interface ProgressView extends RetryAction2 {
    void onRetry();

    /**
     * progress is boxed, so the type also admits null.
     */
    void showProgress(Integer progress);

    /** The OK button of the E3 access point screen (E3EnableAccessPointFragment). */
    void onContinueClicked();

    /** The continue button of a stepped instruction. */
    void onNextInstructionStepClicked();

    void onInstructionStepSelected(Integer stepNumber);
}
