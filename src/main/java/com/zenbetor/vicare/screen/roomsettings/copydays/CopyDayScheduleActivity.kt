/*
 * Hosts the copy-days flow and builds its Dagger component from the SchedulePayload passed in the
 * launching intent. The component is kept in a field and handed out through getValue, so code that
 * reaches this activity's component supplier depends on injection having run. Refreshing or
 * dismissing the screen both end it with a cancelled result. onCreate inflates the layout and
 * hides the loading overlay at once.
 */
package com.zenbetor.vicare.screen.roomsettings.copydays

import android.os.Bundle
import android.view.View

import com.zenbetor.viconnect.logic.schedules.SchedulePayload

import unnamed.ActivityCopyDaysBinding
import unnamed.BaseInsetsActivity
import unnamed.InstallationViewModel as CopyDaySchedulePresenter
import unnamed.RefreshableScreen as ScreenMarker
import unnamed.ActivityComponentSupplier
import unnamed.ScheduleComponent as CopyDayScheduleComponent

class CopyDayScheduleActivity :
    BaseInsetsActivity<CopyDaySchedulePresenter, ActivityCopyDaysBinding>(),
    ScreenMarker,
    ActivityComponentSupplier<CopyDayScheduleComponent> {

    /**
     * Assigned only in injectDependencies; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: CopyDayScheduleComponent

    /**
     * Covers the deprecated getSerializableExtra(String) overload used below.
     */
    @Suppress("DEPRECATION")
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // The launching intent must carry a SchedulePayload under "payloadBundleKey"; if it does
        // not, the cast to a non-null type throws.
        component = DaggerCopyDayScheduleComponent.factory().create(
            appComponent,
            currentSessionContext,
            this,
            intent.getSerializableExtra("payloadBundleKey") as SchedulePayload
        )
        component.inject(this)
    }

    override fun getValue(): CopyDayScheduleComponent = component

    override fun refreshContent() {
        // A refresh request does not reload anything here; it closes the activity and reports it
        // as cancelled.
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun dismissScreen() { setResult(RESULT_CANCELED); finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(ActivityCopyDaysBinding.inflate(layoutInflater, null, false))
        hideLoading()
    }

    /**
     * The non-null assertion throws if this is read while the binding is still null.
     */
    override val contentView: View get() = binding!!.includedProgressOverlay.progressOverlay
}
