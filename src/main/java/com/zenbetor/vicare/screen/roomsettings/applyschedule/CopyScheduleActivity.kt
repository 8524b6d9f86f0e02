/*
 * Hosts the schedule copy flow. It builds a per-activity component from the app component and the
 * SchedulePayload carried by the launching intent, fills the base activity's dependencies from the
 * app component, and takes the presenter from the new component. onCreate inflates the layout,
 * binds the progress overlay and starts with controls disabled. dismissScreen and refreshContent
 * both close the activity with RESULT_CANCELED.
 */
package com.zenbetor.vicare.screen.roomsettings.applyschedule

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.schedules.SchedulePayload

import dagger.internal.Preconditions
import unnamed.ActivityCopyWholeScheduleBinding
import unnamed.BaseInsetsActivity
import unnamed.CommonHelpers2
import unnamed.AppComponentHolder
import unnamed.InstallationViewModel as CopySchedulePresenter
import unnamed.ProgressOverlayBinding
import unnamed.RefreshableScreen
import unnamed.ScheduleCopyFactory
import unnamed.ActivityComponentSupplier

class CopyScheduleActivity : BaseInsetsActivity<CopySchedulePresenter, ActivityCopyWholeScheduleBinding>(), RefreshableScreen, ActivityComponentSupplier<Any> {

    private lateinit var component: ScheduleCopyFactory

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent = getComponent()
        // The cast throws if the extra is absent or holds another type, so the intent must always
        // carry a SchedulePayload under this key.
        val payload = intent.getSerializableExtra("payloadBundleKey") as SchedulePayload
        // The component is stored before the presenter is requested from it at the end of this
        // method, and getValue later returns the same instance.
        val component = ScheduleCopyFactory(AppComponentHolder.Builder(), appComponent, this, payload)
        this.component = component
        // Dagger's checkNotNullFromComponent throws a NullPointerException when the component
        // yields null, so each base field is set only to a non-null value.
        sessionGatewayLifecycle = appComponent.sessionGatewayLifecycle.also { Preconditions.checkNotNullFromComponent(it) }
        authManager = appComponent.authManager.also { Preconditions.checkNotNullFromComponent(it) }
        router = appComponent.navigator.also { Preconditions.checkNotNullFromComponent(it) }
        navigationManager = appComponent.navigationManager.also { Preconditions.checkNotNullFromComponent(it) }
        // Only checked, the value is not kept
        Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager)
        appUpdateManager = appComponent.screenViewModel.also { Preconditions.checkNotNullFromComponent(it) }
        connectionManager = appComponent.connectionManager.also { Preconditions.checkNotNullFromComponent(it) }
        buildConfiguration = appComponent.appBuildConfiguration.also { Preconditions.checkNotNullFromComponent(it) }
        inputMethodManager = appComponent.inputMethodManager.also { Preconditions.checkNotNullFromComponent(it) }
        analyticsManager = appComponent.analyticsService.also { Preconditions.checkNotNullFromComponent(it) }
        // The presenter is obtained last, after every base dependency is in place.
        presenter = component.handlerProvider.get() as CopySchedulePresenter
    }

    /**
     * component is lateinit, so calling this before injectDependencies has run throws
     * UninitializedPropertyAccessException.
     */
    override fun getValue(): Any = component

    override fun dismissScreen() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Refreshing does not reload; like dismissing, it ends the activity with a canceled result.
     */
    override fun refreshContent() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * binding is only set in onCreate through bindContentView, so reading this earlier throws on
     * the non-null assertion.
     */
    override val contentView: View get() = binding!!.includedProgressOverlay.progressContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, then handed to bindContentView, which sets it
        // as the content.
        val view = this.layoutInflater.inflate(R.layout.activity_copy_whole_schedule, null, false)
        val progressOverlay = ViewBindings.findChildViewById<View>(view, R.id.included_progress_overlay)
        if (progressOverlay != null) {
            val progressViewBinding = ProgressOverlayBinding.bind(progressOverlay)
            val binding = ActivityCopyWholeScheduleBinding(view as FrameLayout, progressViewBinding)
            bindContentView(binding)
            // Controls start disabled.
            setControlsEnabled(false)
            return
        }
        // Reached only when the layout lacks the progress overlay child; the message names its
        // resource.
        CommonHelpers2.throwNullPointer("Missing required view with ID: "
                + view.resources.getResourceName(R.id.included_progress_overlay))
    }
}
