/*
 * A screen that extends the operating-mode chooser with a block of secondary heat generator
 * buttons and connects it to a presenter. inflateBinding adds the buttons to the content container
 * and sets buttonsBinding. injectDependencies builds the presenter from the host, this view and
 * either the restored view state or an empty one. setupViews sets the titles, the help button and
 * the save action. The presenter then drives the view through setAutoEnabled, setBusy and
 * showLegend.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen

/**
 * Screen for choosing the secondary heat generator strategy.
 */
class SecondaryHeatStrategyScreen :
    BaseOperatingModeChooserScreen<OperatingModeChooserViewModel>(), PowerPrioritizationView {

    override fun setAutoEnabled(enabled: Boolean) {
        // GONE removes the primary-factors button from the layout entirely instead of leaving an
        // empty gap.
        buttonsBinding.buttonPrimaryFactors.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun setBusy(busy: Boolean) {
        buttonsBinding.buttonSaveMode.visibility = if (busy) View.VISIBLE else View.GONE
    }

    override fun showLegend(items: ArrayList<LegendBottomSheetScreen.Item>) {
        showDialogIfAbsent(
            "legend_bottom_sheet",
            replaceCurrent = false,
            AppScreen.DeferredDialogAction {
                // The sheet and its items are built inside the deferred action, so no sheet object
                // exists unless that action runs.
                LegendBottomSheetScreen().apply {
                    setItems(items)
                }
            },
        )
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val componentBuilder = OperatingModeChooserComponentBuilder()
        componentBuilder.hostDependency = host
        componentBuilder.viewDependency = this
        componentBuilder.viewState =
            savedInstanceState?.getSavedState() ?: OperatingModeChooserScreen.ViewState(null)
        // The builder's fields must all be set before build, because the presenter comes from the
        // component that build creates.
        presenter = componentBuilder.build().presenterProvider.get()
    }

    override fun setupViews(binding: OperatingModeChooserBinding, savedInstanceState: Bundle?) {
        super.setupViews(binding, savedInstanceState)

        title = getString(R.string.settings_heating_shg_strategy_title)
        toolbarTitle = getString(R.string.settings_heating_shg_strategy_headline)

        setupHelpButton()

        // This replaces the save listener set in inflateBinding, which called
        // onSaveInProgressButtonTapped. Whichever of the two assignments runs last decides the
        // action.
        buttonsBinding.buttonSaveMode.setOnClickListener { presenter?.onSaveButtonTapped() }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        dependencies: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): OperatingModeChooserBinding {
        val binding = super.inflateBinding(inflater, dependencies, container, savedInstanceState)
        binding.contentContainer.addView(
            SecondaryHeatGeneratorButtonsBinding
                .inflate(layoutInflater, binding.contentContainer, false)
                .also { this.buttonsBinding = it }
                .root,
        )

        buttonsBinding.buttonPrimaryFactors.setOnClickListener { presenter?.onPrimaryFactorsButtonTapped() }
        buttonsBinding.buttonSetTariff.setOnClickListener { presenter?.onTariffButtonTapped() }
        buttonsBinding.buttonSaveMode.setOnClickListener { presenter?.onSaveInProgressButtonTapped() }

        return binding
    }

    /**
     * This is assigned only in inflateBinding. Calling setAutoEnabled, setBusy or setupViews
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var buttonsBinding: SecondaryHeatGeneratorButtonsBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
