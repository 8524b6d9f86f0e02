/*
 * Runs the device commissioning step and then hands its gateway data on to network commissioning.
 * The presenter component comes from one of two sources, chosen in initPresenter: a
 * DeviceSettingsCommissioningDataManager read from saved state or extras under "data_provider", or
 * the launch flags when no provider exists. That provider round-trips through saved state:
 * onSaveInstanceState stores presenter.setupStep when it has that type, and initDependencies and
 * onRestoreInstanceState read it back. onDismissed copies the gateway fields into a
 * NetworkSettingsCommissioningDataManager and launches NetworkCommissioningActivity, whose result
 * goes to networkResultLauncher.
 */
package com.zenbetor.vicare.mobile.commissioning.device.impl

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.commissioning.base.di.StageCommissioningArgs
import com.zenbetor.vicare.mobile.commissioning.device.di.DeviceSettingsCommissioningDataManager
import com.zenbetor.vicare.mobile.commissioning.network.impl.NetworkCommissioningActivity
import com.zenbetor.vicare.mobile.commissioning.network.impl.NetworkSettingsCommissioningDataManager
import unnamed.ActivityResultHandler
import unnamed.CommissioningView2
import unnamed.CrossProcessLock
import unnamed.DeviceCommissioningArgs
import unnamed.DeviceCommissioningComponent
import unnamed.DeviceCommissioningInjector
import unnamed.DeviceCommissioningPresenter
import unnamed.DismissListener
import unnamed.NavigationBaseFragment
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import androidx.core.view.WindowCompat
import unnamed.TaggedHolder
import unnamed.ValueSupplier3

class DeviceCommissioningActivity : NavigationBaseFragment<CommissioningView2>(), DismissListener,
                                    ValueSupplier3<Any> {

    /**
     * Set only by initPresenter; because it is lateinit, reading it through getValue before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var component: DeviceCommissioningPresenter

    /**
     * Registered as the activity is constructed, because registerForActivityResult must be called
     * before the activity reaches STARTED.
     */
    val networkResultLauncher = registerForActivityResult(
        StartActivityContract(),
        ActivityResultHandler(this, 1)
    )

    override fun getValue(): Any = component

    override fun initDependencies(savedInstanceState: Bundle?) {
        super.initDependencies(savedInstanceState)
        // Saved state wins over launch extras, so a recreated activity resumes from its saved
        // provider; if neither bundle holds "data_provider", the provider is null and
        // initPresenter takes the injector branch.
        val arguments = savedInstanceState ?: intent.extras
        val dataProvider = arguments?.getParcelable<DeviceSettingsCommissioningDataManager>("data_provider")
        initPresenter(dataProvider)
    }

    override fun onDismissed() {
        // The cast throws ClassCastException unless setupStep is a
        // DeviceSettingsCommissioningDataManager at dismissal time.
        val data = (presenter.setupStep as DeviceSettingsCommissioningDataManager)
        val intent = Intent(this, NetworkCommissioningActivity::class.java)
        intent.putExtra(
            "ARG_STAGE", StageCommissioningArgs(R.string.screen_networkConfiguration_title)
        )
        // The last two constructor arguments are passed as null; all other values come straight
        // from the device step's data.
        intent.putExtra(
            "ARG_NETWORK_COMMISIONNING_DATA_PROVIDER",
            NetworkSettingsCommissioningDataManager(
                data.gatewayId,
                data.gatewayPassword,
                data.gatewayGroup,
                data.installationCountryCode,
                data.accessPointCredentials,
                data.multiGateway,
                null,
                null
            )
        )
        launchForResult(networkResultLauncher, intent)
    }

    internal fun initPresenter(provider: DeviceSettingsCommissioningDataManager?) {

        // Throws if the launcher put no "stage" extra
        // (InstallationCommissioningActivity.openDeviceCommissioning does), and the cast below
        // throws if that extra is not a StageCommissioningArgs.
        val stage = intent.getParcelableExtra<Parcelable>("stage")!!

        val args = TaggedHolder(stage as StageCommissioningArgs, 4)

        // With a provider, it is wrapped in CrossProcessLock for DeviceCommissioningComponent;
        // without one, DeviceCommissioningInjector is built from the "multi_gateway" extra, which
        // defaults to false when absent.
        component = if (provider != null) {
            val appComponent = appComponent()
            DeviceCommissioningComponent(args, CrossProcessLock(this, provider), getComponent())
        } else {
            val appComponent = appComponent()
            val multiNetworkBundleMode = intent.getBooleanExtra(
                "multi_gateway",
                false
            )
            DeviceCommissioningInjector(args, DeviceCommissioningArgs(this, multiNetworkBundleMode), getComponent())
        }

        // Must follow the assignment above, since binding uses the component just built.
        component.bindActivity(this)
    }

    override fun onBack() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnabled3(false)
        // Runs only on first creation, so a recreated activity does not pass the navigation graph
        // a second time.
        if (savedInstanceState == null) {
            onStatus(R.navigation.device_commissioning)
        }

        // On Android Q and later only the navigation-bar contrast scrim is turned off; on older
        // versions the window is laid out edge-to-edge with transparent status and navigation
        // bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.isNavigationBarContrastEnforced = false
        } else {
            WindowCompat.setDecorFitsSystemWindows(
                window,
                false
            )

            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        val dataProvider = savedInstanceState.getParcelable<Parcelable>(
            "data_provider") as? DeviceSettingsCommissioningDataManager
        if (dataProvider != null) {
            // Rebuilds and rebinds the component from the saved provider before the superclass
            // restores its state; with no saved provider the component from initDependencies stays
            // in place.
            initPresenter(dataProvider)
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved only when setupStep has the provider type; otherwise nothing is written, and
        // recreation falls back to the launch extras.
        if (presenter.setupStep is DeviceSettingsCommissioningDataManager) {
            outState.putParcelable("data_provider", presenter.setupStep as Parcelable)
        }

        super.onSaveInstanceState(outState)
    }
}
