package lc

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.common.mvp.BasePresenter
import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError

/**
 * The Wi-Fi status check step of network commissioning (StatusCheckViewFragment): a prompt, an
 * optional section with an image, a primary and a secondary button, and registration errors.
 */
interface StatusCheckContract {

    interface Presenter : BasePresenter {

        /**
         * The layout the screen inflates; it must hold every view StatusCheckViewBinding expects.
         */
        fun getLayoutId(): Int

        fun onPrimaryClicked()

        fun onSecondaryClicked()
    }

    interface View {

        fun setPrompt(stringTextPrompt: String)

        fun showSection(@DrawableRes imageRes: Int, markAsDone: Boolean)

        fun hideSection()

        fun showRegistrationError(errorCode: InstallationRegistrationError)

        fun setPrimaryText(@StringRes textRes: Int)

        fun setSecondaryText(@StringRes textRes: Int)
    }
}
