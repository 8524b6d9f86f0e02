/*
 * Android settings screen for a DHW hygiene program. It passes switch toggles, frequency taps and
 * toolbar navigation to a presenter, and the presenter's calls back update the bound views. A
 * frequency chosen on another screen comes back as a fragment result and is unpacked into
 * frequency, hour and minute for the presenter. The presenter is injected through a Dagger
 * component built in injectDependencies.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhygieneprogram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import unnamed.BaseFragment2
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.vicare.view.frequency.Frequency
import unnamed.DhwHygieneProgramSettingsBinding
import frequencyselection.FrequencySelectionResult
import com.zenbetor.vicare.util.systemui.SystemUiController

class DhwHygieneProgramSettingsFragment : BaseFragment2<DhwHygieneProgramContract.Presenter, DhwHygieneProgramSettingsBinding>(),
    DhwHygieneProgramContract.View2 {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener only receives results posted under this exact request key. A bundle with no
        // FrequencySelectionResult under the data key makes the safe cast yield null, and the
        // result is ignored.
        setFragmentResultListener(
            "FrequencySelectionFragmentRequestKey",
        ) {
            requestKey, bundle ->
            val result = (bundle["FrequencySelectionFragmentResultData"] as? FrequencySelectionResult)
            result?.let {
                presenter.onFrequencySelected(
                    it.frequency,
                    it.hour,
                    it.minute
                )
            }

        }
    }

    override fun onBindViews(binding: DhwHygieneProgramSettingsBinding, savedInstanceState: Bundle?) {
        binding.apply {
            toolbar.setNavigationOnClickListener { presenter.onNavigationClicked() }

            programSwitch.setSwitchListener {
                // The switch is toggled before its status is read, so the presenter gets the new
                // state rather than the one shown before the tap.
                programSwitch.toggleSwitch()
                presenter.onSwitchChanged(
                    programSwitch.switchStatus
                )
            }
            frequencyView.setOnClickListener {
                presenter.onFrequencyClicked()
            }
        }
        // Runs after every listener is attached, so the status view is refreshed once each time
        // the views are bound.
        refreshStatus()
    }

    private fun refreshStatus() {
        binding().statusView.refresh()
    }

    override fun setSwitchEnabled(enabled: Boolean) {
        binding().programSwitch.isEnabled = enabled
    }

    override fun setParametersVisible(visible: Boolean) {
        binding().parametersSection.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setFrequency(frequency: Frequency) {
        binding().frequencyView.setFrequency(frequency)
    }

    override fun setTime(hour: Int, minutes: Int, startHour: Int, startMinutes: Int) {
        binding().frequencyView.setTime(hour, minutes)
    }

    override fun setSwitchChecked(checked: Boolean) {
        binding().programSwitch.setSwitchChecked(checked)
    }

    override fun injectDependencies() {
        super.injectDependencies()
        DaggerDhwHygieneProgramSettingsComponent.builder()
            .appSessionComponent(screenComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override val isToolbarEnabled: Boolean
        get() = true

    override fun applyWindowInsets(
        systemUiController: SystemUiController,
        insetsController: FragmentInsetsController
    ) {
        systemUiController.setStyle(AppResources.Attrs.settingsScreen)
        // requireView throws if the fragment has no view at this point.
        insetsController.setBottomView(requireView())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DhwHygieneProgramSettingsBinding {
        // Passing false keeps the layout detached from the container, since the fragment framework
        // attaches the returned root itself.
        return DhwHygieneProgramSettingsBinding.inflate(inflater, container, false)
    }

    companion object Factory {

        @JvmStatic
        fun newInstance(): DhwHygieneProgramSettingsFragment {
            return DhwHygieneProgramSettingsFragment()
        }
    }
}
