/*
 * Fragment that lets the user pick a whole-number current limit for the device named by the
 * "extra_device_id" argument and then save it. injectDependencies builds the
 * VCSCurrentLimitScreenViewModel into presenter, and the listeners set in bindViews call
 * presenter, so they rely on it being assigned first. The presenter drives the screen back through
 * the view methods: picker range, current value, save-button state and a tooltip sheet.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.currentlimit.VCSCurrentLimitScreen.ViewState
import javax.inject.Provider
import dagger.internal.DoubleCheck

class ConsentlessWriter :
    BaseFragment2<VCSCurrentLimitScreenViewModel, FragmentVcsCurrentLimitBinding>(),
    VcsCurrentLimitView {

    override val isScrollToolbarOnScroll: Boolean = true

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentVcsCurrentLimitBinding {
        return FragmentVcsCurrentLimitBinding.inflate(inflater, container, false)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val appComponent = appComponent()
        val installationComponent = appComponent().sessionGatewayLifecycle.requireInstallationComponent()
        // Restores the ViewState kept across recreation; on a first start there is none, so a
        // ViewState(null) is used.
        val state = savedState(savedInstanceState) as ViewState? ?: ViewState(null)
        // Without this argument error() throws IllegalStateException, so the screen cannot be
        // built without a device id.
        val deviceId = arguments?.getString("extra_device_id") ?: error("DeviceId is required")
        // get() is called right away, so the memoizing DoubleCheck provider creates exactly one
        // view model here from the fragment, the installation and app providers, the state and the
        // device id.
        presenter = DoubleCheck.provider(
            MultiSourceFactory(
                unnamed.InstanceFactory(this),
                InstallationServiceProvider(installationComponent, 9),
                AppNavigationProvider(appComponent, 17),
                AppManagerProvider(appComponent, 23),
                unnamed.InstanceFactory(state),
                unnamed.InstanceFactory(deviceId)
            )
        ).get() as VCSCurrentLimitScreenViewModel
    }

    override fun bindViews(binding: FragmentVcsCurrentLimitBinding, savedInstanceState: Bundle?) {
        ToolbarBindings.bindNavigationClick(binding.toolbar, this)

        binding.save.setOnClickListener {
            // The picker holds Float values; a missing value reaches the presenter as null.
            presenter.saveCurrentLimitAndClose(binding.picker.currentValue?.toInt())
        }

        binding.picker.setOnValueChangedListener { _, value, _ ->
            presenter.onValueChanged(value?.toInt())
        }

        binding.helpButton.setOnClickListener {
            presenter.onDismiss()
        }
    }

    override fun setupValues(from: Int, to: Int) {
        with(binding) {
            // The range is inclusive: setupValues(6, 16) gives 11 entries, 6.0 to 16.0, and a from
            // greater than to gives an empty list.
            picker.setValues((from..to).map { it.toFloat() })
        }
    }

    override fun setSaveButtonEnabled(enabled: Boolean) {
        binding.save.isEnabled = enabled
    }

    override fun showTooltip() {
        with(binding) {
            showDialogIfAbsent("legend_bottom_sheet", false) {
                ViewBottomSheetDialogFragment(
                    R.string.vcs_current_limit_tooltip_title,
                    R.string.vcs_current_limit_tooltip_info,
                    R.string.vcs_current_limit_tooltip_description
                )
            }
        }
    }

    override fun setCurrentValue(value: Int) {
        binding.picker.setCurrentValue(value.toFloat())
    }

    /**
     * These four overrides add no behaviour; each forwards to the method above with the matching
     * role, and showItem passes its index as the picker value.
     */
    override fun setEnabledState(state: Boolean) = setSaveButtonEnabled(state)

    override fun updateRange(start: Int, end: Int) = setupValues(start, end)

    override fun showItem(index: Int) = setCurrentValue(index)

    override fun onPrimaryAction() = showTooltip()

    companion object {
        const val INITIAL_VALUE = 0
    }

}
