package com.zenbetor.vicare.screen.monetization.congratulations

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import unnamed.AppDependencyProvider
import unnamed.AppServiceProvider
import unnamed.CongratulationsPresenterFactory
import unnamed.GatewayDependencyProvider
import unnamed.InstanceHolder
import unnamed.ParcelableArgFragmentFactory
import unnamed.PresenterBindingFragment
import unnamed.PurchaseSuccessfulCongratulationsBinding
import com.zenbetor.vicare.screen.monetization.congratulations.PurchaseSuccessfulCongratulationsPresenter
import dagger.internal.DoubleCheck

class PurchaseSuccessfulCongratulationsFragment : PresenterBindingFragment<PurchaseSuccessfulCongratulationsBinding>(), PurchaseSuccessfulCongratulationsScreen.View {
    override val isFragmentSelectable: Boolean = true

    override fun setImage(@DrawableRes res: Int) {
        requireBinding { illustration.setImageResource(R.drawable.ic_vicare_plus_congratulations) }
    }

    override fun setupListeners(binding: PurchaseSuccessfulCongratulationsBinding, savedState: Bundle?) {
        binding.topButton.setOnClickListener { (presenter as PurchaseSuccessfulCongratulationsPresenter).onSkipClicked() }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedState: Bundle?) = PurchaseSuccessfulCongratulationsBinding.inflate(inflater, container, false)

    override fun setTitle(@StringRes res: Int) {
        requireBinding { title.setText(R.string.subscription_started_header) }
    }

    override fun setDescription(description: String?) {
        requireBinding { this.description.text = description }
    }

    override fun setSecondaryButton(@StringRes res: Int?) {
        // A null label hides the top button and leaves its previous text untouched; a non-null
        // label shows it again.
        requireBinding {
            topButton.visibility = if (res == null) View.GONE else View.VISIBLE
            if (res != null) {
                topButton.setText(res)
            }
        }
    }

    override fun setPrimaryButton(@StringRes label: Int, action: PurchaseSuccessfulCongratulationsScreen.View.ButtonAction) {
        requireBinding {
            // Each call replaces the previous click listener, so only the latest action is sent to
            // the presenter.
            bottomButton.apply {
                setText(label)
                setOnClickListener { (presenter as PurchaseSuccessfulCongratulationsPresenter).onCtaClicked(action) }
            }
        }
    }

    override fun showNotificationsDescription() {
        requireBinding {
            description.setText(R.string.subscription_started_description_for_trial_and_pushes)
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        // The base injection runs first, before this screen's presenter is built.
        super.injectDependencies(savedInstanceState)
        val appc = appComponent
        val subc = appComponent.sessionComponent().installationGatewayProvider()
        // The arguments must be PurchaseSuccessfulCongratulationsScreen.Args, or the cast throws
        // here.
        val args = getArgs(this) as PurchaseSuccessfulCongratulationsScreen.Args
        // The fragment itself fills two constructor slots. Gateway-scoped dependencies come from
        // the session component, the rest from the app component.
        presenter = DoubleCheck.provider(
            CongratulationsPresenterFactory(
                InstanceHolder.of(this),
                InstanceHolder.of(args),
                InstanceHolder.of(this),
                GatewayDependencyProvider(subc, 6),
                AppDependencyProvider(appc, 11),
                AppServiceProvider(appc, 11)
            )
        ).get() as PurchaseSuccessfulCongratulationsPresenter
    }

    override fun onPermissionGranted(permission: String) {
        // A granted notification permission continues the flow the same way as the skip button.
        // Other permissions fall through to the base handling.
        if (permission == Manifest.permission.POST_NOTIFICATIONS) {
            (presenter as PurchaseSuccessfulCongratulationsPresenter).onSkipClicked()
        } else {
            super.onPermissionGranted(permission)
        }
    }

    companion object : ParcelableArgFragmentFactory(0, ::PurchaseSuccessfulCongratulationsFragment)
}
