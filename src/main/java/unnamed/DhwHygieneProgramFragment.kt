/*
 * Screen for the domestic hot water hygiene program. It inflates its binding and gets its
 * presenter from a Dagger component built from the screen component and the fragment itself. It
 * connects the status switch and the frequency row to presenter calls. The presenter updates the
 * view through the listener callbacks, which set the switch state, show or hide the parameter
 * section, show the chosen frequency and start time, and toggle a progress bar.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.vicare.view.frequency.Frequency
import com.zenbetor.viconnect.logic.installation.value.Time

class DhwHygieneProgramFragment : BaseFragment2<HygieneProgramPresenter, DhwHygieneProgramBinding>(), MenuActionsListener {

    override fun isSelectable() = true

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): DhwHygieneProgramBinding {
        return DhwHygieneProgramBinding.inflate(inflater, container, false)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val injector = this.screenComponent
        // The switch and frequency listeners set in onViewCreated call this presenter when they
        // fire.
        presenter = DaggerDhwHygieneProgramScreenComponent.factory().create(
            injector,
            this
        ).presenter()
    }

    override fun onViewCreated(binding: DhwHygieneProgramBinding, savedInstanceState: Bundle?) {

        binding.toolbar.bindNavigationClick(this)

        binding.hygieneProgramStatus.setSwitchListener { presenter.toggleHygieneProgram() }

        binding.frequencySelection.setOnClickListener { presenter.openFrequencySelection() }

        this.binding.hygieneProgramScheduleHeadline.bind()
    }

    override fun onMenuSwitchChanged(data: MenuItemView.MenuItemSwitchData) {
        binding.hygieneProgramStatus.setToggle(data)
    }

    override fun onEnabledChanged(enabled: Boolean) {
        // GONE hides the parameters and also removes the space they take in the layout.
        binding.parametersSection.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun onFrequencySelected(frequency: Frequency) {
        binding.frequencySelection.setFrequency(frequency)
    }

    override fun onRangeChanged(hour: Int, minute: Int) {
        // The formatted time goes straight into the frequency view's text field, so it replaces
        // any frequency text shown there.
        binding.frequencySelection.binding.textFrequency.text = DateFormats.formatTime(Time(hour, minute)).text
    }

    override fun onShow() {
        binding.linearProgress.visibility = View.VISIBLE
    }

    override fun onHide() {
        binding.linearProgress.visibility = View.GONE
    }
}
