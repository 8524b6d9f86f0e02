/*
 * Shows the final commissioning screen. It inflates and checks the layout, wires the continue
 * button to the presenter, and fills in a welcome text for either a single or a multi-installation
 * success. The presenter is built in injectDependencies from the commissioning component, with
 * this fragment as its view. It must therefore be set before onBindBinding or the show methods use
 * it, and it calls back showSuccess, showMultiInstallationSuccess or showErrorDialog.
 */
package com.zenbetor.vicare.screen.commissioning.congratulations

import android.os.Bundle
import unnamed.CongratulationsViewListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import unnamed.BindingFragment
import unnamed.CommissioningComponent
import unnamed.CommissioningOnboardingCongratulationsBinding
import unnamed.ComponentDependencyProvider
import unnamed.ComponentServiceProvider
import unnamed.CongratulationsPresenterFactory
import unnamed.CongratulationsView
import unnamed.AppUtils2
import unnamed.showDialogIfAbsent
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class CongratulationsFragment : BindingFragment<CommissioningOnboardingCongratulationsBinding>(), CongratulationsView {

    override fun isMaintenanceScreen() = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // The commissioning component must already be reachable through findComponent, and the
        // presenter is created here and read at once with get.
        val component = findComponent(CommissioningComponent::class.java)
        presenter = DoubleCheck.provider(
            CongratulationsPresenterFactory(
                InstanceFactory.create(this),
                ComponentDependencyProvider(component, 1),
                ComponentServiceProvider(component, 0),
                0
            )
        ).get()
    }

    override fun showErrorDialog() {
        // Closing the dialog tagged ErrorDialog hands control back to the presenter through
        // onErrorDialogClosed.
        showDialogIfAbsent("ErrorDialog") { presenter.onErrorDialogClosed() }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommissioningOnboardingCongratulationsBinding {
        val root = inflater.inflate(R.layout.fragment_commissioning_onboarding_congratulations, container, false)
        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.buttonContinue
        // Required views are checked in the order button, image, info text, title, and missingId
        // is moved on before each lookup. The exception therefore names the first absent view:
        // with the button present but no image, the message names R.id.image.
        val buttonContinue = ViewBindings.findChildViewById<Button>(root, R.id.buttonContinue)
        if (buttonContinue != null) {
            // The root itself is the LinearLayout and fills both the root and layout slots of the
            // binding; image and title are only checked for presence, not kept.
            val layout = root as LinearLayout
            missingId = R.id.image
            if (ViewBindings.findChildViewById<ImageView>(root, R.id.image) != null) {
                missingId = R.id.textInfo
                val textInfo = ViewBindings.findChildViewById<HtmlTextView>(root, R.id.textInfo)
                if (textInfo != null) {
                    missingId = R.id.textTitle
                    if (ViewBindings.findChildViewById<TextView>(root, R.id.textTitle) != null) {
                        return CommissioningOnboardingCongratulationsBinding(layout, buttonContinue, layout, textInfo)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onBindBinding(binding: CommissioningOnboardingCongratulationsBinding, savedInstanceState: Bundle?) {
        // The presenter must also implement CongratulationsViewListener, or the cast fails when
        // the button is tapped.
        binding.buttonContinue.setOnClickListener { (presenter as CongratulationsViewListener).refresh() }
    }

    override fun showSuccess() {
        // The layout becomes visible only once a result arrives; the app name is inserted into the
        // brand welcome text and the button gets the let's-go label.
        binding.layout.visibility = View.VISIBLE

        binding.textInfo.setHtmlTextWithAttributes(
            R.string.commissioning_congratulations_welcome_text_brand_any,
            listOf(HtmlTextView.HtmlAttribute.Text(AppUtils2.getAppName(resources)))
        )
        binding.buttonContinue.setText(R.string.screen_commissioning_userPersonalization_letsGo_buttonTitle)
    }

    override fun showMultiInstallationSuccess() {
        // Same as showSuccess, but with the multi-installation welcome text and a finish label on
        // the button.
        binding.layout.visibility = View.VISIBLE

        binding.textInfo.setHtmlTextWithAttributes(
            R.string.commissioning_multiinstallation_congratulations_welcome_text_brand_any,
            listOf(HtmlTextView.HtmlAttribute.Text(AppUtils2.getAppName(resources)))
        )
        binding.buttonContinue.setText(R.string.common_finish)
    }
}
