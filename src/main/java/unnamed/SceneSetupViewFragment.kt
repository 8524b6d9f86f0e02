/*
 * Scene setup screen driven by a presenter that Dagger injects. The presenter pushes state in
 * through the LevelEditorView callbacks, and clicks go back to it. Heating circuits show in a
 * RecyclerView whose adapter is created in onCreate and attached in bindViews. A temperature
 * picker is rebuilt in pickerContainer on each showLevel call and cleared by hideLevel. The
 * sceneType argument must be present before injection.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.shortcut.widget.HeatingCircuitItemWidget
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.view.temperature.item.TemperatureItemWidget
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.scene.SceneType
import unnamed.SceneSettingsPresenter as SceneSetupPresenter
import unnamed.SettingsState as CheckableItemView

class SceneSetupViewFragment : BaseFragment2<SceneSetupPresenter, FragmentSceneSetupViewBinding>(), LevelEditorView {

    /**
     * Points at the picker currently held in pickerContainer. hideLevel and onDestroyBinding set
     * it back to null so no stale widget is kept.
     */
    internal var temperatureWidget: TemperatureItemWidget? = null
    /**
     * This value never changes, so isSelectable always reports true.
     */
    private val editable: Boolean = true

    private lateinit var adapter: HeatingCircuitAdapter
    /**
     * Lazy so that resources are read only once the fragment is attached, and one instance is
     * reused for every binding. For example, 16 dp becomes 48 px at density 3.0.
     */
    private val itemDecoration = lazy {
        SpacingDecoration((16 * resources.displayMetrics.density).toInt(), RecyclerView.VERTICAL)
    }

    override fun isSelectable(): Boolean = editable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in bindViews, so the same adapter and its items survive when
        // the view is rebuilt.
        adapter = HeatingCircuitAdapter()
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Reads sceneType as a serialized SceneType. If the argument is missing or of another
        // type, this throws before any presenter exists.
        DaggerShortcutsComponent.builder()
            .applicationComponent(screenComponent)
            .dependencies(SceneSetupDependencies(this, requireArguments().getSerializable("sceneType") as SceneType))
            .build()
            .inject(this)
    }

    override fun bindViews(binding: FragmentSceneSetupViewBinding, savedInstanceState: Bundle?) {
        binding.toolbar.bindNavigationClick(this)
        binding.heatingCircuitListView.addItemDecoration(itemDecoration.value)
        binding.heatingCircuitListView.adapter = adapter
        binding.buttonDeactivateShortcut.setOnClickListener { presenter.deactivateScene() }
        binding.buttonActivateShortcut.setOnClickListener { presenter.activateSceneButtonClicked() }
        // Rows report their gatewayId to the presenter, not their position in the list.
        adapter.clickListener = { item -> presenter.heatingCircuitClicked(item.gatewayId) }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSceneSetupViewBinding = FragmentSceneSetupViewBinding.inflate(inflater, container, false)

    override fun onDestroyBinding(binding: FragmentSceneSetupViewBinding) {
        temperatureWidget = null
        // Detaches the long-lived adapter so it no longer observes the list view being destroyed.
        this.binding.heatingCircuitListView.adapter = null
    }

    override fun showItems(items: ArrayList<*>) {
        // Items must be SettingsState instances, which are imported here as CheckableItemView. The
        // cast is not checked element by element.
        adapter.setItems(items as ArrayList<CheckableItemView>)
    }

    override fun showMessageWithFlag(message: String, clickable: Boolean) {
        // The deactivate button doubles as the message line: it is shown only when clickable is
        // true, and it carries the message as its label.
        binding.buttonDeactivateShortcut.isGone = !clickable
        binding.buttonDeactivateShortcut.text = message
    }

    override fun setBusy(busy: Boolean) {
        binding.buttonActivateShortcut.isEnabled = busy
    }

    override fun showLevel(
        id: LevelLocator,
        enabled: Boolean,
        value: Float?,
        constraints: FloatConstraints?,
    ) {
        val binding = binding

        // A fresh widget replaces any earlier one on every call, so repeated showLevel calls never
        // stack pickers.
        val temperatureItemWidget = TemperatureItemWidget(requireContext())
        binding.pickerContainer.removeAllViews()
        binding.pickerContainer.addView(temperatureItemWidget)
        temperatureWidget = temperatureItemWidget
        temperatureItemWidget.setIndicatorVisible(false)
        // The widget's own presenter receives the id, value and constraints, and changeable is
        // fixed to true.
        temperatureItemWidget.presenter.showLevel(
            id = id,
            enabled = null,
            changeable = true,
            value = value,
            constraints = constraints,
        )
        binding.pickerHeadline.isVisible = true
    }

    override fun hideLevel() {
        binding.pickerHeadline.isGone = true
        binding.pickerContainer.removeAllViews()
        temperatureWidget = null
    }

    override fun showError(message: String) {
        // The error text replaces whatever title the circuits headline showed.
        binding.heatingCircuitsHeadline.setTitle(message)
    }

    override fun showTitle(title: String) {
        binding.toolbar.title = title
    }

    /**
     * Nothing in this tree shows more: SceneSettingsPresenter only reports whether it is started
     * and has a model.
     */
    override fun setActive(active: Boolean) {
    }

    /**
     * Nothing in this tree shows more: SceneSettingsPresenter closes the screen through
     * NavigationManager.navigateBack itself.
     */
    override fun dismiss() {
    }

    /**
     * Each row is inflated from item_heating_circuit_selection and cast to
     * HeatingCircuitItemWidget. That widget is both the holder's root view and its bound view.
     */
    class HeatingCircuitAdapter : PresenterRecyclerAdapter<CheckableItem, CheckableItemView>() {
        override fun inflateViewHolder(inflater: LayoutInflater, container: ViewGroup): PresenterViewHolder<CheckableItem, CheckableItemView> {
            val widget = inflater.inflate(R.layout.item_heating_circuit_selection, container, false) as HeatingCircuitItemWidget
            return PresenterViewHolder<CheckableItem, CheckableItemView>(widget).apply { view = widget }
        }
    }

    companion object

}
