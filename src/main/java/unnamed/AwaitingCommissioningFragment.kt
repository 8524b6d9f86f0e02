/*
 * Hosts the dashboard overlay shown while devices await commissioning. The presenter is assembled
 * from providers on the feature entry component and cached through DoubleCheck before the view
 * exists. The view offers a single button, and its click listener is given the fragment itself, so
 * click handling runs back through this screen. The fragment also implements ScreenState for its
 * presenter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenbetor.vicare.screen.dashboard.awaitingcommissioning.DeviceConfigurationClickListener
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

class AwaitingCommissioningFragment :
    BaseFragment2<ScreenViewModelImpl, FragmentDashboardOverlayAwaitingCommissioningBinding>(), ScreenState {

    /**
     * Plain factory with no arguments; the fragment needs no bundle because the presenter takes
     * the fragment itself as a provided instance.
     */
    companion object {
        fun newInstance(): AwaitingCommissioningFragment = AwaitingCommissioningFragment()
    }

    /**
     * super runs first so that featureEntryComponent is available; each provider reads its
     * dependency from that component.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val featureEntryComponent = featureEntryComponent
        val tile = TileProvider(featureEntryComponent, 5)
        val assignedTilesController = AssignedTilesControllerProvider(featureEntryComponent, 5)
        val fragmentWithArguments = InstanceFactory.create(this)
        val mainOverlayEventsLogger = MainOverlayEventsLoggerProvider(featureEntryComponent, 5)
        val dashboardEventsLogger = DashboardEventsLoggerProvider(featureEntryComponent, 5)
        val deviceConfigurationEventsLogger = DeviceConfigurationEventsLoggerProvider(featureEntryComponent, 4)
        // The presenter receives tile data, the assigned tiles controller, the fragment and three
        // event loggers; it is resolved immediately and cast to the declared presenter type.
        presenter = DoubleCheck.provider(
            AwaitingCommissioningPresenterProvider(
                tile,
                assignedTilesController,
                fragmentWithArguments,
                mainOverlayEventsLogger,
                dashboardEventsLogger,
                deviceConfigurationEventsLogger,
            )
        ).get() as ScreenViewModelImpl
    }

    override fun onViewCreated(
        viewBinding: FragmentDashboardOverlayAwaitingCommissioningBinding,
        savedInstanceState: Bundle?
    ) {
        // The listener holds this fragment, so the button acts through it on click.
        binding.deviceConnectionButton.setOnClickListener(DeviceConfigurationClickListener(this))
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: View?,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentDashboardOverlayAwaitingCommissioningBinding =
        FragmentDashboardOverlayAwaitingCommissioningBinding.inflate(layoutInflater, viewGroup, false)
}
