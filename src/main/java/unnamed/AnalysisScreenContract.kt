package unnamed

/**
 * The analysis root screen's contract. Its presenter (AnalysisRootPresenter) finds out which
 * analyses the gateway offers and reports them to the screen's GatewayVerificationView.
 */
interface AnalysisScreenContract {

    interface Presenter : PresenterView4 {
        /**
         * The screen asks again after a failed or missing answer.
         */
        fun onRetry()
    }
}
