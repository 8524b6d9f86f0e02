/*
 * Battery device settings screen that builds its presenter from app-component providers and shows
 * the presenter's Groupie items in the binding.details RecyclerView. injectDependencies creates
 * the presenter. onViewCreated creates the adapter and attaches it. setItems pushes items into the
 * adapter after the list is laid out. onDestroyBinding detaches the adapter again. The adapter
 * lives in a FragmentClearedValue delegate and is only assigned in onViewCreated, so setItems
 * relies on that having happened first.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.BatteryDeviceArgs
import com.zenbetor.vicare.view.ComponentSettingsProductLabel
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.BatteryDevicePresenter
import com.zenbetor.vicare.screen.bottomsheet.DescriptionBottomSheetFragment

class BatteryDeviceFragment : BaseDeviceFragment<BatteryDevicePresenter, ComponentSettingsBatteryBinding>(), ScheduleEditCallbacks {
    private var adapter: GroupieAdapter by FragmentClearedValue(this)

    override fun showDescription(title: String, description: String) {
        // The dialog is tagged "DescriptionBottomSheetFragment" and is built lazily from the given
        // title and description.
        showDialogIfAbsentWithDefaults("DescriptionBottomSheetFragment", false, {
            DescriptionBottomSheetFragment.newInstance(title, description)
        }, 6)
    }

    override val productLabel: ComponentSettingsProductLabel
        get() = binding.deviceInfoCard

    override val toolbar: Toolbar
        get() = binding.toolbar

    override fun inflate(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComponentSettingsBatteryBinding {
        // attachToParent is false because the fragment framework adds the returned view to its
        // container itself.
        return ComponentSettingsBatteryBinding.inflate(inflater, parent, false)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent()
        // Repository-backed providers below are built from parcel, and the rest from component.
        val parcel = appComponent().getSubcomponent().getRepository()
        // requireArguments() throws when the fragment has no arguments Bundle. A Bundle without
        // "deviceArgs" falls back to BatteryDeviceArgs.EMPTY, so the presenter always gets args.
        val args = requireArguments().getParcelable<BatteryDeviceArgs>("deviceArgs") ?: BatteryDeviceArgs.EMPTY
        val repositoryProvider = RepositoryProvider(parcel, 1)
        val componentProvider = ValueFactory(component, 1)
        val screenProvider = InstanceFactory.create(this)
        val serviceProvider = ComponentServiceProvider(component, 1)
        val repositoryServiceProvider = RepositoryServiceProvider(parcel, 3)
        val dataProvider = ComponentDataProvider(component, 2)
        val mapperProvider = DependencyFactory3(dataProvider, 3)
        val settingsProvider = ComponentSettingsProvider(component, 1)
        val argsProvider = InstanceFactory.create(args)
        val sourceProvider = DataSourceProvider(dataProvider, 1)
        // DoubleCheck memoizes the factory, but get() is called once right here, so exactly one
        // presenter is built and cast to BatteryDevicePresenter.
        presenter = DoubleCheck.provider(
            BatteryDeviceProviderFactory(
                repositoryProvider,
                componentProvider,
                screenProvider,
                serviceProvider,
                repositoryServiceProvider,
                mapperProvider,
                settingsProvider,
                argsProvider,
                sourceProvider
            )
        ).get() as BatteryDevicePresenter
    }

    override fun onViewCreated(binding: ComponentSettingsBatteryBinding, savedInstanceState: Bundle?) {
        super.onViewCreated(binding, savedInstanceState)
        adapter = GroupieAdapter()
        binding.details.adapter = adapter
    }

    override fun onDestroyBinding(binding: ComponentSettingsBatteryBinding) {
        // Setting the adapter to null lets the RecyclerView release it when the binding is
        // destroyed.
        binding.details.adapter = null
    }

    override fun setItems(items: List<Item<*>>) {
        val details = binding.details
        // The update is deferred until details has been laid out. The items list is captured by
        // the lambda until then.
        RecyclerViewLayoutUtils.runAfterLayout(details) {
            adapter.update(items)
        }
    }

    companion object
}
