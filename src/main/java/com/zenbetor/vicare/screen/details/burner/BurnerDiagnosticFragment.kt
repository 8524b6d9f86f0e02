/*
 * Burner diagnostic screen. After Dagger injection, it sends toolbar navigation and two
 * action-button clicks to its presenter. The presenter calls back through the Screen methods to
 * show a functional-state icon, status text, a colored value and a help sheet. User input flows
 * from the binding listeners to the presenter, and display data flows from the presenter through
 * these methods into the binding's views.
 */
package com.zenbetor.vicare.screen.details.burner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.bottomsheet.DescriptionBottomSheetFragment
import com.zenbetor.vicare.util.extension.showDialogIfAbsent
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import unnamed.BaseFragment2
import unnamed.BurnerDiagnosticBinding
import com.zenbetor.vicare.util.systemui.SystemUiController
import state.FunctionalState
import tracking.trackScreen

class BurnerDiagnosticFragment : BaseFragment2<BurnerDiagnosticContract.Presenter, BurnerDiagnosticBinding>(), BurnerDiagnosticContract.Screen {

    override fun injectDependencies() {
        super.injectDependencies()
        // Builds a new installation component from the application component each time injection
        // runs, then injects this fragment. The super call comes first, so base injection is done
        // before this component is built.
        DaggerBurnerDiagnosticComponent.builder()
            .applicationComponent(applicationComponent)
            .installationComponent(applicationComponent.viConnectComponent().createInstallationComponent())
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun showFunctionalState(functionalState: FunctionalState) {
        // Only the state's icon resource is used; the state's other data is not shown here.
        binding.statusIcon.setImageResource(functionalState.iconRes)
    }

    override fun showHelp() {
        // The tag and request code 10001 identify the help sheet. The sheet is built inside the
        // lambda, not up front, from the boiler info title and the legend description strings.
        showDialogIfAbsent("DescriptionBottomSheetFragment", 10001) {
            DescriptionBottomSheetFragment.newInstance(
                getString(AppResources.StringIds.InfoBoilerMainTemperature),
                getString(AppResources.StringIds.BurnerDiagnosticLegendDescription))
        }
    }

    override fun applySystemUi(systemUiController: SystemUiController, insetsController: FragmentInsetsController) {
        with(binding) {
            systemUiController.setStatusBarColor(AppResources.Attr.surfaceColor)
            systemUiController.setNavigationBarColor(AppResources.Attr.surfaceColor)
        }
    }

    override fun showStatusText(text: String) {
        binding.valueWidget.setStatusText(text)
    }

    override fun showValueWithColor(text: String, resId: Int) {
        with(binding) {
            // resId goes to the widget unchanged as the value's color. The color and text are set
            // together, so one call updates both.
            valueWidget.setValueColor(resId)
            valueWidget.setValueText(text)
        }
    }

    override fun showsToolbar(): Boolean = true

    override fun createBinding(
        inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?
    ): BurnerDiagnosticBinding = BurnerDiagnosticBinding.inflate(inflater, container, false)

    /**
     * Each listener only hands off to the presenter. trackScreen runs every time a binding is
     * created, so it runs again after the view is recreated.
     */
    override fun onBindingCreated(binding: BurnerDiagnosticBinding, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            presenter.onNavigationClicked()
        }

        binding.firstActionButton.setOnClickListener {
            presenter.onFirstActionClicked()
        }

        binding.secondActionButton.setOnClickListener {
            presenter.onSecondActionClicked()
        }

        trackScreen()
    }

    companion object {
        @JvmStatic
        fun create() = BurnerDiagnosticFragment()
    }
}
