/*
 * Implements a screen that asks whether the user owns an installation. injectDependencies runs
 * first: it builds the view state from a saved bundle or the fragment arguments, obtains the
 * presenter and sets the title. inflateBinding checks every required child view before building
 * the binding, and onBindingReady then wires the radio group and the next button to listeners
 * holding this fragment. The ToggleSink overrides let other code change the headline text, the
 * checked radio button and whether the next button is enabled.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.commissioning.address.InstallationOwnerSelectionScreen
import com.zenbetor.vicare.view.HtmlTextView
import dagger.internal.DoubleCheck
import androidx.viewbinding.ViewBinding as ScreenViewBinding
import unnamed.InstallationOwnerPresenter as InstallationOwnerSelectionPresenter
import unnamed.OwnerRadioListener as OwnerSelectionListener

class InstallationOwnerSelectionFragment : ToolbarFragment<PresenterView4, ScreenViewBinding>(), ToggleSink {

    /**
     * showsBackButton returns this value, which is fixed at true.
     */
    @JvmField
    val showBackButton: Boolean = true

    /**
     * Shows the new-installation form of the question; setLabel shows the existing-installation
     * form with the description filled in.
     */
    override fun reset() {
        val headline: HtmlTextView = (requireBinding() as FragmentInstallationOwnerSelectionBinding).ownerHeadline
        headline.setHtmlText(
            ResourceStrings.format(
                resources,
                R.string.commissioning_installation_ownership_question_new_installation_decolored
            )
        )
    }

    /**
     * A true value checks ownerYes and a false value checks ownerNo; neither button is ever
     * unchecked directly here.
     */
    override fun setAnimated(isOwner: Boolean) {
        val binding = requireBinding() as FragmentInstallationOwnerSelectionBinding
        if (isOwner) {
            binding.ownerYes.isChecked = true
            return
        }
        binding.ownerNo.isChecked = true
    }

    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)
        // A missing key yields null rather than false, so an answer that was never given stays
        // distinct from a "no"; getBoolean alone would return false.
        val isOwner: Boolean? =
            if (requireArgs().containsKey("InstallationOwner")) requireArgs().getBoolean("InstallationOwner") else null
        // Saved state wins over the arguments; the arguments build a fresh state only when there
        // is no bundle or savedState returns null.
        var state: InstallationOwnerSelectionScreen.ViewState? = null
        if (bundle != null) {
            state = savedState(bundle) as InstallationOwnerSelectionScreen.ViewState?
        }
        if (state == null) {
            state = InstallationOwnerSelectionScreen.ViewState(
                requireArgs().getString("InstallationId"),
                requireArgs().getString("InstallationDescription"),
                isOwner
            )
        }
        val component = findComponent(CommissioningComponent2::class.java)
        val selfFactory = InstanceFactory.of(this)
        val stateFactory = InstanceFactory.of(state)
        val componentProvider = component.locationPresenterProvider
        // The presenter is built from this fragment, the chosen state and the component's
        // presenter provider; DoubleCheck memoises the result, but get is called only once here.
        presenter = DoubleCheck.provider(PresenterProvider7(selfFactory, stateFactory, componentProvider, 1)).get()
            as InstallationOwnerSelectionPresenter
        val name = component.viewId
        Preconditions5.checkNotNull(name)
        // The view id is checked before it becomes the title.
        title = name
    }

    /**
     * Turns the next button on or off; nothing else on the screen changes.
     */
    override fun setExpanded(enabled: Boolean) {
        (requireBinding() as FragmentInstallationOwnerSelectionBinding).nextButton.isEnabled = enabled
    }

    override fun showsBackButton(): Boolean {
        return showBackButton
    }

    /**
     * Both casts expect FragmentInstallationOwnerSelectionBinding; any other binding type throws
     * ClassCastException before the listeners are attached.
     */
    override fun onBindingReady(binding: ScreenViewBinding, bundle: Bundle?) {
        val ownerBinding = binding as FragmentInstallationOwnerSelectionBinding
        val current = requireBinding() as FragmentInstallationOwnerSelectionBinding
        super.onBindingReady(ownerBinding, bundle)
        current.ownerSelection.setOnCheckedChangeListener(OwnerSelectionListener(this))
        // Radio changes and next-button clicks both report back to this fragment through the
        // listener objects.
        current.nextButton.setOnClickListener(SwitchingClickListener(this, 22))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        group: ViewGroup?,
        bundle: Bundle?
    ): ScreenViewBinding? {
        // The layout is inflated without a parent, so any layout params declared on its root are
        // not applied here.
        val root = inflater.inflate(R.layout.fragment_installation_owner_selection, null, false)
        // id always holds the view currently being looked up, so the failure message names the
        // first missing child; for example, if appBar and nextButton are found but ownerHeadline
        // is not, the message names ownerHeadline.
        var id = R.id.appBar
        if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
            id = R.id.nextButton
            val nextButton = ViewBindings.findChildViewById(root, R.id.nextButton) as Button?
            if (nextButton != null) {
                id = R.id.ownerHeadline
                val ownerHeadline = ViewBindings.findChildViewById(root, R.id.ownerHeadline) as HtmlTextView?
                if (ownerHeadline != null) {
                    id = R.id.ownerNo
                    val ownerNo = ViewBindings.findChildViewById(root, R.id.ownerNo) as RadioButton?
                    if (ownerNo != null) {
                        id = R.id.ownerSelection
                        val ownerSelection = ViewBindings.findChildViewById(root, R.id.ownerSelection) as RadioGroup?
                        if (ownerSelection != null) {
                            id = R.id.ownerYes
                            val ownerYes = ViewBindings.findChildViewById(root, R.id.ownerYes) as RadioButton?
                            if (ownerYes != null) {
                                id = R.id.toolbar
                                // appBar and toolbar must exist, but only their presence is
                                // checked; the binding keeps only the root, the next button, the
                                // headline and the radio views.
                                if ((ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?) != null) {
                                    return FragmentInstallationOwnerSelectionBinding(
                                        root as ConstraintLayout, nextButton, ownerHeadline, ownerNo,
                                        ownerSelection, ownerYes
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required child was not found.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(id))
        return null
    }

    /**
     * Shows the existing-installation form of the question, with description inserted into the
     * string resource.
     */
    override fun setLabel(description: String) {
        val headline: HtmlTextView = (requireBinding() as FragmentInstallationOwnerSelectionBinding).ownerHeadline
        headline.setHtmlText(
            ResourceStrings.format(
                resources,
                R.string.commissioning_installation_ownership_question_existing_installation_decolored,
                description
            )
        )
    }

    companion object {
        @JvmField
        val INITIAL_FLAG: Int = 0
    }
}
