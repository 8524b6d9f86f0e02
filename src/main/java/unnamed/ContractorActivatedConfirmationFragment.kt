package unnamed

import androidx.fragment.app.Fragment

/**
 * The confirmation after the contractor service was activated (tag
 * "ContractorActivationConfirmationFragment"). Only the class NavigationManager creates: its
 * presenter (ContractorActivationConfirmationPresenter) exists, but not its view interface,
 * contract or layout.
 */
class ContractorActivatedConfirmationFragment : Fragment()
