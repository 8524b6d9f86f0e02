/*
 * Lets the user pick a CO2 target for one room on a slider measured in parts per million. The room
 * is passed in through newInstance. The presenter fills the slider with threshold values and the
 * current value. Each slider change, and each tap on back, done or toolbar navigation, is
 * forwarded to the presenter. A legend of levels can be opened as a bottom sheet, and dependency
 * injection reads the room id from the arguments.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.co2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment2
import unnamed.getOrCreateArguments as safeArguments
import com.zenbetor.vicare.internal.di.components.AppDiComponents
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.levels.LevelsBottomSheetFragment
import com.zenbetor.vicare.util.extension.showDialogIfAbsent
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.vicare.view.levellegend.LevelLegendView
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.value.Unit
import unnamed.Co2TargetBinding
import com.zenbetor.vicare.util.systemui.SystemUiController

class Co2TargetFragment :
    BaseFragment2<Co2TargetScreen.Co2TargetPresenter, Co2TargetBinding>(),
    Co2TargetScreen.Co2TargetView {

    companion object {

        @JvmStatic
        fun newInstance(roomId: RoomId): Co2TargetFragment {
            return Co2TargetFragment().apply {
                // RoomId is stored as a Serializable under this key, and injectDependencies reads
                // it back with the same key.
                safeArguments().putSerializable("room_id", roomId)
            }
        }
    }

    override fun showCo2Thresholds(values: List<Int>) {
        requireBinding().valueSlider.setValues(values)
    }

    override fun showCo2Value(value: Int) {
        requireBinding().valueSlider.setCurrentValue(value)
    }

    override fun showLevelLegend(items: List<LevelLegendView.LevelItem>) {
        // Passes a tag and the value 10001 to showDialogIfAbsent together with a lambda. The
        // lambda builds the sheet only when the helper invokes it.
        showDialogIfAbsent(
            "LevelsBottomSheefFragment",
            10001
        ) {
            // The configuration carries the legend items, the sheet title and two tracking names,
            // one for the legend and one for its cancel event.
            LevelsBottomSheetFragment.newInstance(
                LevelsBottomSheetFragment.Configuration(
                    items,
                    R.string.co2_levels_title,
                    LegendFragment.Tracking(
                        "room_settings_co2_target_value_legend",
                        "room_settings_co2_target_value_legend_cancel"
                    ),
                    null
                )
            )
        }
    }

    override fun setupSystemUi(
        systemUiController: SystemUiController,
        insetsController: FragmentInsetsController
    ) {
        systemUiController.setStatusBarColor(R.color.screen_background)
        insetsController.setBottomView(requireView())
    }

    override fun onBindingCreated(binding: Co2TargetBinding, savedInstanceState: Bundle?) {
        val viewBinding = requireBinding()
        super.onBindingCreated(binding, savedInstanceState)

        viewBinding.valueSlider.setUnit(Unit.PartsPerMillion)
        // The listener casts the new value to Int, so the slider must report Int values or the
        // cast throws ClassCastException.
        viewBinding.valueSlider.setOnValueChangedListener { _, newValue, _ ->
            presenter.onCo2ValueChanged(newValue as Int)
        }
        // Toolbar navigation and the back button call separate presenter methods, so each can be
        // handled differently.
        viewBinding.toolbar.setNavigationOnClickListener { presenter.onNavigationClicked() }
        viewBinding.backButton.setOnClickListener { presenter.onBackClicked() }
        viewBinding.doneButton.setOnClickListener { presenter.onDoneClicked() }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): Co2TargetBinding {
        return Co2TargetBinding.inflate(inflater, parent, false)
    }

    override fun injectDependencies() {
        super.injectDependencies()

        DaggerCo2TargetComponent.builder()
            .applicationComponent(AppDiComponents.get(requireContext()))
            .installationComponent(app().applicationComponent().viCareInstallationComponent())
            .view(this)
            .roomId(safeArguments().getSerializable("room_id") as RoomId)
            .build()
            .inject(this)
    }

    override fun hasOwnToolbar(): Boolean = true
}
