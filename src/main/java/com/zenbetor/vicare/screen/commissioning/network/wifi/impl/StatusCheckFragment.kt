/*
 * Drives a status-check screen through InstallationRegistrationView2 callbacks: the presenter sets
 * the two button labels, the prompt text and a status image, and the two buttons report back as
 * refresh and dismiss. setItemChecked shows the image section and tints the toolbar section
 * according to success. navigateBack hides the image again and resets the toolbar to white, so the
 * two calls act as a show/hide pair. Registration errors open a tagged dialog that hands the error
 * back to the presenter.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError
import dagger.internal.Preconditions
import unnamed.InstallationRegistrationView2
import unnamed.InstanceFactory
import unnamed.LifecycleCallbacks2
import unnamed.NetworkCommissioningComponent
import unnamed.ScopedProvider
import unnamed.StatusCheckBinding
import unnamed.StatusCheckPresenterFactory
import unnamed.DependencyProvider10
import unnamed.ServiceProvider19
import unnamed.ToolbarFragment
import unnamed.showDialogIfAbsent
import dagger.internal.DoubleCheck

/**
 * The presenter is typed as LifecycleCallbacks2, so every presenter call made here must exist on
 * that type.
 */
class StatusCheckFragment : ToolbarFragment<LifecycleCallbacks2, StatusCheckBinding>(),
    InstallationRegistrationView2 {

    override fun isSelectable(): Boolean = true

    override fun onViewCreated(binding: StatusCheckBinding, savedInstanceState: Bundle?) {
        super.onViewCreated(binding, savedInstanceState)

        with(getBinding()) {
            // Confirm maps to onRefresh and retry to onDismiss. showProgress and showStep relabel
            // these same two buttons.
            buttonConfirm.setOnClickListener { presenter.onRefresh() }
            buttonRetry.setOnClickListener { presenter.onDismiss() }
        }
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): StatusCheckBinding {
        presenter
        // Inflates without attaching and binds to the inflated root, so the binding's root is this
        // layout and not the container.
        val root: View = layoutInflater.inflate(R.layout.fragment_wifi_configuration_status_check, container, false)
        return StatusCheckBinding.bind(root)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = findActivityComponent(NetworkCommissioningComponent::class.java)
        val fragmentInstance = InstanceFactory.of(this)
        val statusRepository = ServiceProvider19(component, 3)
        val statusError = DependencyProvider10(component, 6)
        // The factory's result is created immediately and cast to LifecycleCallbacks2; any other
        // type throws ClassCastException.
        presenter = DoubleCheck.provider(
            StatusCheckPresenterFactory(fragmentInstance, statusRepository, statusError, 4)
        ).get() as LifecycleCallbacks2
        val capabilities = component.getCapabilities()
        // Throws NullPointerException when the component returns no capabilities, so title is
        // never assigned null here.
        Preconditions.checkNotNull(capabilities)
        title = capabilities
    }

    /**
     * Undoes setItemChecked: the image section is hidden and the toolbar goes back to white,
     * whatever success state was shown before.
     */
    override fun navigateBack() = with(getBinding()) {
        sectionImage.visibility = View.GONE
        sectionToolbar.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.white, null))
    }

    override fun showName(text: String) = with(getBinding()) {
        textPrompt.setHtmlText(text)
    }

    override fun showStep(@StringRes stringRes: Int) = with(getBinding()) {
        buttonRetry.setText(stringRes)
    }

    override fun showProgress(@StringRes stringRes: Int) = with(getBinding()) {
        buttonConfirm.setText(stringRes)
    }

    override fun showRegistrationError(error: InstallationRegistrationError) {
        // The fixed tag identifies this dialog. The lambda passes the same error object back to
        // the presenter through onErrorAcknowledged.
        showDialogIfAbsent(
            tagsBelongsToOneOrNoGroup = "StatusCheckViewFragment",
            forceDialog = false
        ) {
            presenter.onErrorAcknowledged(error)
        }
    }

    override fun setItemChecked(@DrawableRes resId: Int, isCompletedSuccessfully: Boolean) =
        with(getBinding()) {
            sectionImage.visibility = View.VISIBLE
            image.setImageResource(resId)
            // For example, true keeps the toolbar white and false gives it base_20. White is also
            // the colour navigateBack restores.
            sectionToolbar.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    if (isCompletedSuccessfully) R.color.white else R.color.base_20, null
                )
            )
        }
}
