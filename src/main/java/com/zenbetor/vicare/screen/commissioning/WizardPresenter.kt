package com.zenbetor.vicare.screen.commissioning

/**
 * The commissioning wizard as its progress bar sees it: the number of steps, the step reached and
 * a listener that is told when the progress changes.
 */
interface WizardPresenter {
    val totalSteps: Int
    val currentProgress: Int

    fun attachProgressListener(listener: ProgressListener)

    interface ProgressListener {
        fun onProgressChanged()
    }
}
