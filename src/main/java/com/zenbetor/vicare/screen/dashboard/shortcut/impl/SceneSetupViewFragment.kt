/*
 * Screen for setting up a scene shortcut: it lists heating circuits as checkable rows and can show
 * a temperature picker, an apply button and a deactivate button. Clicks are forwarded to the
 * presenter, which drives the screen back through the SceneSetupView methods. The scene type is
 * kept in the argument bundle. It is therefore readable during injection, where it is passed into
 * ShortcutModule. Calls run in this order: createInstance stores the type, injection reads it,
 * onCreate builds the adapter, onViewBound wires views and listeners, and onDestroyBinding drops
 * the widget and the adapter link.
 */
package com.zenbetor.vicare.screen.dashboard.shortcut.impl

import android.os.Bundle
import unnamed.BaseFragment2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.dashboard.shortcut.di.DaggerShortcutComponent
import com.zenbetor.vicare.screen.dashboard.shortcut.di.ShortcutModule
import com.zenbetor.vicare.service.resource.level.LevelDisplay
import com.zenbetor.vicare.util.autoCleared
import com.zenbetor.vicare.view.dataset.decorators.ItemDecorations
import com.zenbetor.vicare.view.temperature.item.TemperatureItemWidget
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.scene.SceneType
import unnamed.FragmentSceneSetupBinding
import sceneshortcut.HeatingCircuitItemPresenter
import sceneshortcut.HeatingCircuitItemView
import unnamed.CheckableItem as HeatingCircuitItemView
import unnamed.SettingsState as HeatingCircuitItemPresenter
import sceneshortcut.SceneSetupPresenter
import sceneshortcut.SceneSetupView

class SceneSetupViewFragment : BaseFragment2<SceneSetupPresenter, FragmentSceneSetupBinding>(),
    SceneSetupView {

    /**
     * Set by showTemperaturePicker; onApplyClick reads its value, so it stays null until a picker
     * has been shown.
     */
    private var temperatureWidget: TemperatureItemWidget? = null

    private var adapter: HeatingCircuitAdapter by autoCleared()

    private val itemDecoration by lazy {
        ItemDecorations.spacing(
            resources.getDimensionPixelOffset(AppResources.Dimen.sceneSetupListSpacing),
            RecyclerView.VERTICAL
        )
    }

    // Backed by the fragment arguments.
    private var sceneType: SceneType
        get() = requireArgumentBundle().getSerializable("sceneType") as SceneType
        set(value) = requireArgumentBundle().putSerializable("sceneType", value)

    private fun onNavigationClick(view: View) {
        presenter.onBackClicked(true)
    }

    private fun onDeactivateClick(view: View) {
        presenter.onDeactivateClicked()
    }

    private fun onApplyClick(view: View) {
        // The first argument is always null here, and the temperature is null while no picker has
        // been shown.
        presenter.onApplyClicked(null, temperatureWidget?.presenter?.value)
    }

    private fun onHeatingCircuitSelected(view: HeatingCircuitItemView) {
        // Passes the row's presenter, which is null if the row never had one set.
        presenter.onHeatingCircuitClicked(view.getPresenter())
    }

    override fun injectDependencies() {
        super.injectDependencies()

        // Reads sceneType from the arguments, so createInstance must have stored it; a missing
        // entry makes the non-null cast throw.
        DaggerShortcutComponent.builder()
            .appSessionComponent(screenComponent)
            .shortcutParent(requireShortcutParent())
            .shortcutModule(ShortcutModule(this, sceneType))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created once per fragment instance rather than per view, so the items survive view
        // recreation.
        adapter = HeatingCircuitAdapter()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        bodyLayout: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSceneSetupBinding {
        return FragmentSceneSetupBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: FragmentSceneSetupBinding, savedInstanceState: Bundle?) {
        super.onViewBound(binding, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        // The lazy decoration is held by the fragment, so each new view binding gets the same
        // instance added once.
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.adapter = adapter
        binding.buttonDeactivateShortcut.setOnClickListener { onDeactivateClick(it) }
        binding.buttonApply.setOnClickListener { onApplyClick(it) }

        // Rows report clicks with their own view, which onHeatingCircuitSelected turns into that
        // row's presenter.
        adapter.setOnItemClickListener { onHeatingCircuitSelected(it) }
    }

    override fun setNavigationTitle(title: String?) {
        binding.navigationToolbar.title = title
    }

    override fun setToolbarTitle(title: String?) {
        binding.toolbar.title = title
    }

    override fun showHeatingCircuits(presenters: List<HeatingCircuitItemPresenter>) {
        adapter.setItems(presenters)
    }

    override fun showTemperaturePicker(
        locator: LevelDisplay,
        hasImmediateAction: Boolean,
        initialValue: Float?,
        constraints: FloatConstraints?
    ) {
        val context = requireContext()
        val item = TemperatureItemWidget(context)
        // Clearing the container first keeps a single picker on screen however often this is
        // called.
        binding.pickerContainer.removeAllViews()
        binding.pickerContainer.addView(item)
        temperatureWidget = item
        item.setIndicatorVisible(false)
        // The !! assumes the new widget created its presenter during construction; otherwise this
        // throws before the headline is shown.
        item.presenter!!.bind(locator, null, hasImmediateAction, initialValue, constraints)

        binding.pickerHeadline.visibility = View.VISIBLE
    }

    override fun setApplyEnabled(enabled: Boolean) {
        binding.buttonApply.isEnabled = enabled
    }

    override fun clearPicker() {
        binding.pickerHeadline.visibility = View.GONE
        binding.pickerContainer.removeAllViews()
    }

    override fun setDeactivateButton(visible: Boolean, buttonTitle: String) {
        binding.buttonDeactivateShortcut.visibility = if (visible) View.VISIBLE else View.GONE
        // The title is set even when the button is hidden.
        binding.buttonDeactivateShortcut.text = buttonTitle
    }

    override fun onDestroyBinding(binding: FragmentSceneSetupBinding) {
        temperatureWidget = null
        // Detaching the adapter removes the RecyclerView's reference to the fragment-held adapter.
        this.binding.recyclerView.adapter = null
    }

    companion object {
        @JvmStatic
        fun createInstance(sceneType: SceneType): SceneSetupViewFragment {
            val fragment = SceneSetupViewFragment()
            // Writes into the argument bundle through the sceneType setter, which is where
            // injectDependencies later reads it.
            fragment.sceneType = sceneType

            return fragment
        }
    }
}
