package unnamed

import com.zenbetor.vicare.view.checkbox.ClickableLink

/**
 * The data protection part of a contractor screen's presenter: loads the privacy declaration,
 * takes the check box state and opens a tapped privacy link. Other presenters delegate to it.
 */
interface DataProtectionPresenter {

    fun loadPrivacy(listener: ConfirmCancelListener?)

    fun onDataProtectionChecked(checked: Boolean)

    fun onPrivacyClicked(link: ClickableLink)
}
