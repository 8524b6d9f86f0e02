/*
 * A presenter for a picker that edits one energy factor of the secondary heat generator, either
 * the electricity factor or the second source's factor, as chosen by energyFactorType.
 * refreshFromInstallation copies the current value and its constraints from the installation model
 * and pushes them, with a matching title, to the view. setSelectedEnergyFactor records the user's
 * pick, and saveEnergyFactor writes it through the matching save call, then navigates back or
 * shows an error. The value, the type and the constraints are kept in the Bundle across
 * recreation. setEnergyFactorType is not part of the contract, so the caller must set it before
 * refresh or save, or the electricity factor is used.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.secondaryheatgenerator.primaryenergyfactors.picker

import android.content.res.Resources
import android.os.Bundle
import com.zenbetor.vicare.common.mvp.impl.BasePresenter
import com.zenbetor.vicare.mobile.R
import unnamed.NavigationManager
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.secondaryheatgenerator.primaryenergyfactors.picker.PrimaryEnergyFactorSelectionScreen.PrimaryEnergyFactorType
import javax.inject.Inject
import com.zenbetor.common.rxobserver.ObserverBuilder as CallbackObserver
import com.zenbetor.vicare.internal.di.scope.FragmentScope

@FragmentScope
class PrimaryEnergyFactorSelectionPresenter @Inject constructor(
        installationManager: InstallationModelManager,
        private val navigationManager: NavigationManager,
        private val resources: Resources,
        connectionManager: ConnectionManager,
        view: PrimaryEnergyFactorSelectionContract.View
) : BasePresenter<PrimaryEnergyFactorSelectionContract.View>(installationManager, connectionManager, view), PrimaryEnergyFactorSelectionContract.Presenter {

    companion object {
        private const val KEY_SELECTED_ENERGY_FACTOR = "keySelectedEnergyFactor"
        private const val KEY_ENERGY_FACTOR_CONSTRAINTS = "keyEnergyFactorConstraints"
        private const val KEY_ENERGY_FACTOR_TYPE = "keyEnergyFactorType"
    }

    /**
     * Starts at 0f and is only overwritten by a non-null model value, a restored value or the
     * view's pick.
     */
    private var selectedEnergyFactor: Float = 0f

    /**
     * Stays null until a refresh or restore supplies it; while null, updateView sends no
     * constraints to the view.
     */
    private var energyFactorConstraints: FloatConstraints? = null

    private val installationModelManager: InstallationModelManager = installationManager

    /**
     * Any type other than ELECTRICITY takes the secondary-source branch everywhere below.
     */
    private var energyFactorType: PrimaryEnergyFactorType = PrimaryEnergyFactorType.ELECTRICITY

    private fun updateView() {
        energyFactorConstraints?.let {
            // For example, constraints of 1.0 to 3.0 with step 0.1 reach the view as
            // setConstraints(1.0, 3.0, 0.1).
            view.setConstraints(it.minimum, it.maximum, it.step)
        }
        view.setEnergyFactor(selectedEnergyFactor)
        view.setTitle(getTitleForType())
    }

    private fun getTitleForType(): String {
        return if (energyFactorType == PrimaryEnergyFactorType.ELECTRICITY) {
            resources.getString(R.string.primary_energy_factor_electricity)
        } else {
            resources.getString(R.string.primary_energy_factor_second_energy_source)
        }
    }

    override fun getTrackingName(): String {
        return "hybrid_control_energy_factor_picker"
    }

    override fun onBackPressed(): Boolean {
        return navigationManager.goBack()
    }

    fun setEnergyFactorType(energyFactorType: PrimaryEnergyFactorType) {
        this.energyFactorType = energyFactorType
    }

    override fun refreshFromInstallation(force: Boolean) {
        super.refreshFromInstallation(force)

        // If the model, device or heat-generator model is null, nothing is read and the view is
        // not updated.
        installationModelManager.model?.device?.secondaryHeatGeneratorModel?.apply {
            if (energyFactorType == PrimaryEnergyFactorType.ELECTRICITY) {
                // A null model value keeps the current selection, such as one restored from the
                // Bundle, while the constraints are replaced even when null.
                electricityEnergyFactor?.let {
                    selectedEnergyFactor = it
                }
                energyFactorConstraints = electricityEnergyFactorConstraints
            } else {
                secondaryEnergyFactor?.let {
                    selectedEnergyFactor = it
                }
                energyFactorConstraints = secondaryEnergyFactorConstraints
            }
            updateView()
        }
    }

    override fun saveEnergyFactor() {
        // Reference to outer class
        val presenter: PrimaryEnergyFactorSelectionPresenter = this

        val secondaryHeatGeneratorModel = installationModelManager.model?.device?.secondaryHeatGeneratorModel

        // Inside apply, this is the heat-generator model, which is why the presenter is captured
        // above; when the model is missing, nothing is saved and no error is shown.
        secondaryHeatGeneratorModel?.apply {
            // The value saved is whatever was last recorded, by the view's pick, a refresh or a
            // restore.
            val saveCall = if (energyFactorType == PrimaryEnergyFactorType.ELECTRICITY) {
                saveElectricityEnergyFactor(selectedEnergyFactor)
            } else {
                saveSecondaryEnergyFactor(selectedEnergyFactor)
            }

            // The subscription goes to addDisposable, a completed save leaves the picker through
            // onBackPressed, and a failed one stays on the picker and shows an error.
            saveCall.doOnSubscribe(presenter::addDisposable)
                    .subscribe(CallbackObserver<Unit>()
                            .onSubscribe(presenter::onSaveStarted)
                            .onComplete { presenter.onBackPressed() }
                            .onError {
                                presenter.navigationManager.showError()
                            })
        }
    }

    override fun onRestoreInstanceState(savedState: Bundle) {
        super.onRestoreInstanceState(savedState)
        // Bundle.getFloat returns 0f when the key is missing, so a state bundle without it resets
        // the selection to 0f.
        setSelectedEnergyFactor(savedState.getFloat(KEY_SELECTED_ENERGY_FACTOR))
        val storedEnergyFactorConstraints: Any? = savedState.getSerializable(KEY_ENERGY_FACTOR_CONSTRAINTS)
        // The type check skips a missing or null entry and keeps the current constraints.
        if(storedEnergyFactorConstraints is FloatConstraints){
            energyFactorConstraints = storedEnergyFactorConstraints
        }
        val selectedEnergyFactorType: Any? = savedState.getSerializable(KEY_ENERGY_FACTOR_TYPE)
        if(selectedEnergyFactorType is PrimaryEnergyFactorType){
            energyFactorType = selectedEnergyFactorType
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat(KEY_SELECTED_ENERGY_FACTOR, selectedEnergyFactor)
        outState.putSerializable(KEY_ENERGY_FACTOR_TYPE, energyFactorType)
        // The constraints may still be null; a null entry is then skipped by the type check on
        // restore.
        outState.putSerializable(KEY_ENERGY_FACTOR_CONSTRAINTS, energyFactorConstraints)
    }

    override fun setSelectedEnergyFactor(energyFactor: Float) {
        // This only records the pick; the view is not refreshed and nothing is saved until
        // saveEnergyFactor.
        this.selectedEnergyFactor = energyFactor
    }

}
