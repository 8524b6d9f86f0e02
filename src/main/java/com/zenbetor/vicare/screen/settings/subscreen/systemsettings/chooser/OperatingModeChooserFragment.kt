/*
 * Provides the shared screen for picking an operating mode. It inflates its binding, wires up a
 * toolbar, a reset button and a single-selection list, and forwards each of those user actions to
 * the presenter. The presenter drives the screen back through the view contract methods, pushing
 * the title, info text, option list and current selection. The list adapter is created only in
 * setupRecyclerView during onBindView, so setOperatingModes and selectOperatingMode depend on that
 * having run first.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.mobile.AppResources
import unnamed.AutoClearedValue
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import unnamed.SelectionListAdapter as SingleSelectionAdapter
import com.zenbetor.vicare.view.dataset.decorators.ItemDecorations
import unnamed.BaseFragment2
import unnamed.OperatingModeChooserBinding
import unnamed.OperatingModeOption
import com.zenbetor.vicare.util.systemui.SystemUiController

/**
 * Base class for a screen to choose an operating mode.
 *
 * @param PRESENTER The presenter type responsible for logic handling.
 */
abstract class OperatingModeChooserFragment<PRESENTER : OperatingModeChooserContract.Presenter> :
    BaseFragment2<PRESENTER, OperatingModeChooserBinding>(), OperatingModeChooserContract.View {

    /**
     * Held through AutoClearedValue and assigned only in setupRecyclerView; the presenter's list
     * and selection calls both go through this field.
     */
    private var adapter: SingleSelectionAdapter<OperatingModeOption> by AutoClearedValue(this)

    override fun createBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = OperatingModeChooserBinding.inflate(inflater, container, false)

    override fun onBindView(binding: OperatingModeChooserBinding, savedInstanceState: Bundle?) {
        super.onBindView(binding, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(this::onNavigateUpClick)

        setupRecyclerView()
    }

    override fun setTitle(title: String?) {
        binding.toolbar.title = title
    }

    fun setSubtitle(subtitle: String?) {
        binding.header.setTitle(subtitle)
    }

    /**
     * Unhides the info row on every call, and a null icon becomes 0, which leaves the start
     * drawable empty; for example, setInfoText(html, null) shows only the text.
     */
    override fun setInfoText(text: String?, @DrawableRes icon: Int?) {
        binding.info.isGone = false
        binding.info.setHtmlText(text)
        binding.info.setCompoundDrawablesRelativeWithIntrinsicBounds(icon ?: 0, 0, 0, 0)
    }

    override fun setOperatingModes(operatingModes: List<OperatingModeOption>) {
        adapter.setItems(operatingModes)
    }

    override fun applyInsets(systemUiController: SystemUiController, insetsController: FragmentInsetsController) {
        super.applyInsets(systemUiController, insetsController)
        systemUiController.applySystemBarsColor(AppResources.Attrs.systemBarsColor)
        // requireView throws if the fragment has no view yet, so this padding step must run only
        // after the view has been created.
        insetsController.padWithSystemInsets(requireView())
    }

    /**
     * A hidden reset button also loses its click listener, so it cannot still reach
     * presenter.resetMode.
     */
    fun setResetVisible(visible: Boolean) {
        binding.reset.isVisible = visible
        binding.reset.setOnClickListener(if (visible) View.OnClickListener(::onResetClick) else null)
    }

    override fun selectOperatingMode(operatingMode: OperatingModeOption) {
        adapter.setSelectedItem(operatingMode)
    }

    private fun onNavigateUpClick(view: View?) {
        presenter.navigateUp()
    }

    private fun onResetClick(view: View?) {
        presenter.resetMode()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            // Inside run, the bare adapter is the RecyclerView's property, so the fragment's own
            // field has to be set through the qualified this. The click callback destructures the
            // tapped option and passes its first component to presenter.selectMode.
            adapter = SingleSelectionAdapter<OperatingModeOption> { (operatingMode) ->
                presenter.selectMode(operatingMode)
            }
                .also { this@OperatingModeChooserFragment.adapter = it }
            addItemDecoration(ItemDecorations.create(requireContext()))
        }
    }

    override fun showsToolbar() = true

}
