package unnamed

import com.zenbetor.vicare.util.branding.ParameterisedHtmlTextResourceLocator

/**
 * The summary screen of the room controller commissioning.
 */
interface SummaryContract {

    interface View {
        /**
         * Shows the "max_src_dialog" dialog.
         */
        fun refresh()

        fun onCancel()

        fun onConfirm()

        fun setHtmlLocator(text: ParameterisedHtmlTextResourceLocator)
    }

    /**
     * The fragment's presenter slot (BindingFragment4's P), so a PresenterView4.
     */
    interface Presenter : PresenterView4 {
        fun refresh()

        fun onRepeatClicked()
    }
}
