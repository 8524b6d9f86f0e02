/*
 * Renders the purchase-success congratulations screen through view binding and passes its button
 * clicks to a presenter. injectDependencies builds the presenter from the screen Args and from
 * providers on the app and installation components. The presenter then fills the screen through
 * the View methods. A top-button click and a granted POST_NOTIFICATIONS permission both call
 * onSkipClicked. The bottom button hands the ButtonAction it was given to onCtaClicked.
 */
package com.zenbetor.vicare.screen.monetization.congratulations

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import unnamed.ComponentLookup
import unnamed.DependencyProvider4
import unnamed.ScreenViewModelFactory2
import unnamed.DependencyProvider8
import dagger.internal.InstanceFactory
import unnamed.ParcelableArgFragmentFactory
import unnamed.BindingFragment as PresenterBindingFragment
import unnamed.PurchaseSuccessfulCongratulationsBinding
import com.zenbetor.vicare.screen.monetization.congratulations.PurchaseSuccessfulCongratulationsPresenter
import dagger.internal.DoubleCheck

class PurchaseSuccessfulCongratulationsFragment : PresenterBindingFragment<PurchaseSuccessfulCongratulationsBinding>(), PurchaseSuccessfulCongratulationsScreen.View {
    override fun isSelectable(): Boolean = true

    override fun setImage(@DrawableRes res: Int) {
        requireBinding().run { illustration.setImageResource(R.drawable.ic_vicare_plus_congratulations) }
    }

    override fun bindViews(binding: PurchaseSuccessfulCongratulationsBinding, savedState: Bundle?) {
        // This listener is set only once, here; setSecondaryButton changes only the button's text
        // and visibility, so the button keeps this listener while it is hidden.
        binding.topButton.setOnClickListener { (presenter as PurchaseSuccessfulCongratulationsPresenter).onSkipClicked() }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedState: Bundle?) = PurchaseSuccessfulCongratulationsBinding.inflate(inflater, container, false)

    override fun setTitle(@StringRes res: Int) {
        requireBinding().run { title.setText(R.string.subscription_started_header) }
    }

    override fun setDescription(description: String?) {
        requireBinding().run { this.description.text = description }
    }

    override fun setSecondaryButton(@StringRes res: Int?) {
        requireBinding().run {
            // A null label hides the top button with GONE, so it takes no layout space; any label
            // shows the button and sets its text.
            topButton.visibility = if (res == null) View.GONE else View.VISIBLE
            if (res != null) {
                topButton.setText(res)
            }
        }
    }

    override fun setPrimaryButton(@StringRes label: Int, action: PurchaseSuccessfulCongratulationsScreen.View.ButtonAction) {
        requireBinding().run {
            bottomButton.apply {
                setText(label)
                // The listener captures the action passed in, so a later call replaces both the
                // label and what a click does.
                setOnClickListener { (presenter as PurchaseSuccessfulCongratulationsPresenter).onCtaClicked(action) }
            }
        }
    }

    override fun showNotificationsDescription() {
        requireBinding().run {
            // This writes to the same view as setDescription, so whichever of the two is called
            // last sets the text shown.
            description.setText(R.string.subscription_started_description_for_trial_and_pushes)
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appc = appComponent
        val subc = appComponent.sessionGatewayLifecycle.requireInstallationComponent()
        val args = getArgument<PurchaseSuccessfulCongratulationsScreen.Args>(this)
        // The provider is read right away, so the presenter is built once per injection. The
        // fragment instance is passed twice, and the casts in the click handlers rely on this
        // factory returning a PurchaseSuccessfulCongratulationsPresenter.
        presenter = DoubleCheck.provider(
            ScreenViewModelFactory2(
                InstanceFactory.create(this),
                InstanceFactory.create(args),
                InstanceFactory.create(this),
                ComponentLookup(subc, 6),
                DependencyProvider4(appc, 11),
                DependencyProvider8(appc, 11)
            )
        ).get() as PurchaseSuccessfulCongratulationsPresenter
    }

    override fun onPermissionGranted(permission: String) {
        // Only the notification permission is handled here, by taking the same path as a
        // top-button click; any other permission goes to the base fragment.
        if (permission == Manifest.permission.POST_NOTIFICATIONS) {
            (presenter as PurchaseSuccessfulCongratulationsPresenter).onSkipClicked()
        } else {
            super.onPermissionGranted(permission)
        }
    }

    companion object : ParcelableArgFragmentFactory(0, ::PurchaseSuccessfulCongratulationsFragment)
}
