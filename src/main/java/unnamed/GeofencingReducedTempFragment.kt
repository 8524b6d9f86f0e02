/*
 * Shows a geofencing reduced-temperature warning as a smart-note details screen:
 * injectDependencies builds the presenter from app and component-management providers, and
 * bindContent fills the note from the parcelled params under "arg_type" and adds a settings
 * action.
 */
package unnamed

import android.os.Bundle
import android.text.Html

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.warning.geofencingreducedtemp.GeofencingReducedTempParams

class GeofencingReducedTempFragment : BaseSmartNoteDetailsFragment<GeofencingReducedTempPresenter>(), TariffContract {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent = getAppComponent()
        val componentManagementComponent = getAppComponent().componentRegistry().componentManagement()
        val fragmentInstance = InstanceFactory.of(this)
        val appComponentProvider = AppComponentGetter(appComponent, 9)
        val componentManagementProvider = ComponentManagementComponent(componentManagementComponent, 6)
        // The presenter must be set here before it is used by the base fragment's binding.
        presenter = MultiInstanceComponent.provider(PresenterFactory(fragmentInstance, appComponentProvider, componentManagementProvider, 2)).get()
    }

    override fun bindContent(binding: SmartNoteBinding) {
        // Without the "arg_type" argument, nothing is shown and no action is added.
        arguments?.getParcelable<GeofencingReducedTempParams>("arg_type")?.let { warning ->
            showMessage(Html.fromHtml(warning.title, HTML_MODE))
            showIcon(R.drawable.ic_notifications_alert_details)
            showTitle(warning.message)
            setCategory(warning.category)
            showActionMessage(resources.getString(R.string.common_go_to_hc_settings), visible = true, FunctionLambdaAdapter(this, 16))
            setupView(null, false)
            setListAdapter(this)
        }
    }

    override val dismissOnBack = true

    companion object {
        /**
         * Value 0 matches Html.FROM_HTML_MODE_LEGACY, the flag passed to Html.fromHtml.
         */
        const val HTML_MODE = 0
    }
}
