/*
 * Shows the settings screen for a third-party PV inverter device. `injectDependencies` builds the
 * presenter from app and device components plus the `deviceId` and `deviceGroup` arguments.
 * `createBinding` inflates and checks the layout. `onViewCreated20` attaches the list adapter. The
 * presenter then calls `displayDeviceName` and `setItems` to fill the card and list, and
 * `destroyBinding` detaches the adapter when the view goes away.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.ComponentSettingsProductLabel
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import unnamed.DependencyFactory3 as DelegatingProvider
import com.xwray.groupie.GroupieAdapter as ItemListAdapter
import unnamed.AppServiceSupplier as AppScopedSupplier

class ThirdPartyPvInverterSettingsFragment : BaseDeviceFragment<PresenterView4, androidx.viewbinding.ViewBinding>(), ThirdPartyPvInverterSettingsView {

    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    /**
     * Created once per fragment instance, so it outlives any single view; this is why
     * `destroyBinding` has to detach it.
     */
    private val adapter by lazy {
        ItemListAdapter()
    }

    /**
     * Casts the base class's binding to the concrete type on each access.
     */
    private val binding get() = requireBinding() as ThirdPartyPvInverterSettingsBinding

    override fun displayDeviceName(name: String) {
        binding.deviceInfoCard.deviceNameTitle = name
    }

    /**
     * Maps presenter items to list rows; any type other than the two handled throws
     * IllegalStateException with "Unsupported item".
     */
    override fun setItems(items: List<AnalysisItem>) {
        adapter.update(items.map {
            when (it) {
                is InfoItem -> {
                    InfoListItem(it)
                }
                is HeadlineResourceItem -> HeadlineListItem2(it)
                else -> error("Unsupported item")
            }
        })
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val appComponent = appComponent()
        val deviceComponent = requireAppComponent().sessionComponent().deviceComponent()
        // Both arguments are required: a missing one throws IllegalArgumentException, and a
        // `deviceGroup` that is not a `DeviceGroup` fails the cast.
        val deviceId = requireNotNull(requireArgs().getString("deviceId"))
        val deviceGroup = requireNotNull(requireArgs().getParcelable<Parcelable>("deviceGroup")) as DeviceGroup
        // The factory is wrapped in `DoubleCheck` and read at once with `get()`, so the presenter
        // is created right away during injection.
        presenter = DoubleCheck.provider(
            PresenterFactory(
                DeviceScopedProvider(deviceComponent, 7),
                AppScopedProvider(appComponent, 10),
                InstanceFactory.create(this),
                DeviceScopedSource(deviceComponent, 4),
                DelegatingProvider(AppScopedSource(appComponent, 11), 3),
                AppScopedSupplier(appComponent, 14),
                AppScopedFactory(appComponent, 17),
                InstanceFactory.create(deviceId),
                InstanceFactory.create(deviceGroup),
                AppScopedAccessor(appComponent, 12),
                WrappingProvider(AppScopedBinding(appComponent, 15), 12),
                1
            )
        ).get() as ThirdPartyPvInverterSettingsPresenter
    }

    override fun onViewCreated20(binding: androidx.viewbinding.ViewBinding, savedInstanceState: Bundle?) {
        binding as ThirdPartyPvInverterSettingsBinding
        val viewBinding = this.binding
        super.onViewCreated20(binding, savedInstanceState)

        val context = requireContext()
        viewBinding.content.run {
            adapter = this@ThirdPartyPvInverterSettingsFragment.adapter
            // Adds a divider drawn with `item_divider_color_background` between rows.
            addItemDecoration(context.createDividerWithDrawable(R.drawable.item_divider_color_background))
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): androidx.viewbinding.ViewBinding {
        val root = inflater.inflate(R.layout.fragment_settings_third_party_pv_inverter_device, parent, false)
        // `missingId` tracks the view being checked, so the exception names the first required
        // view that is absent, in the order appBar, content, deviceInfoCard, toolbar.
        var missingId = R.id.appBar
        if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
            missingId = R.id.content
            val content = ViewBindings.findChildViewById(root, R.id.content) as RecyclerView?
            if (content != null) {
                missingId = R.id.deviceInfoCard
                val deviceInfoCard = ViewBindings.findChildViewById(root, R.id.deviceInfoCard) as ComponentSettingsProductLabel?
                if (deviceInfoCard != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                    if (toolbar != null) {
                        return ThirdPartyPvInverterSettingsBinding(root as LinearLayout, content, deviceInfoCard, toolbar)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun destroyBinding(binding: androidx.viewbinding.ViewBinding) {
        binding as ThirdPartyPvInverterSettingsBinding
        // Setting the adapter to null unregisters the RecyclerView from the long-lived adapter,
        // which would otherwise keep a reference to the destroyed view.
        this.binding.content.adapter = null
    }

    /**
     * Gives the base class the product label card from the current binding.
     */
    override val deviceInfoCard: ComponentSettingsProductLabel get() = binding.deviceInfoCard

    override val toolbar: Toolbar get() = binding.toolbar
}
