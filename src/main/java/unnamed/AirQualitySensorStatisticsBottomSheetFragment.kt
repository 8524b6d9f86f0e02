/*
 * Bottom sheet that inflates a scrolling list of air quality sensor statistics items and forwards
 * presenter calls to its view binding. injectDependencies must run first, because it builds the
 * presenter from the "configuration" argument. setItems, onItemSelected and setTitleRes all work
 * through the binding that createContentView attaches.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.legend.AirQualitySensorStatisticsBottomSheetScreen
import java.util.ArrayList

class AirQualitySensorStatisticsBottomSheetFragment :
    BaseViewBindingSheet<ComfortModeItemSource, ViewHolder>(), AirQualitySensorStatisticsView {

    override fun setItems(
        list: List<AirQualitySensorStatisticsBottomSheetScreen.Item>
    ) {
        // The list is cast to java.util.ArrayList, so callers must pass that type. The helper then
        // runs with the current binding.
        SwitchLambda3(0, list as java.util.ArrayList<AirQualitySensorStatisticsBottomSheetScreen.Item>, this)
            .invoke(requireBinding())
    }

    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)
        val applicationContext = requireContext().applicationContext
        (applicationContext as ItemSourceProvider).getSource()
        getScreenComponent().getSubcomponent().initialize()

        // The configuration argument is required. Without it, an illegal-state error is reported
        // and no presenter is created.
        val parcelable = getArgumentsOrCreate().getParcelable("configuration")
        if (parcelable != null) {
            // The presenter comes from a scoped provider built from this fragment and the
            // configuration.
            presenter = ScopedProvider2.ensureScoped(
                MultiCaseProvider(
                    InstanceFactory.of(
                        this
                    ),
                    InstanceFactory.of(
                        parcelable as AirQualitySensorStatisticsBottomSheetScreen.Configuration
                    ),
                    0
                )
            ).get() as ComfortModeItemSource
        } else {
            ErrorReporter.throwIllegalState("Required value was null.")
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onItemSelected(i: Int) {
        withBinding(ScopedLambda(i, 1, this))
    }

    override fun createContentView(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): View? {
        // The layout is inflated without attaching it to group. Its root must be a
        // NestedScrollView that contains the items LinearLayout.
        val view = inflater.inflate(
            R.layout.fragment_air_quality_sensor_statistics_bottom_sheet, group, false
        )
        val items = ViewBindings.findChildViewById(view, R.id.items) as LinearLayout?
        if (items == null) {
            // A missing items view is reported with its resource name, and no content view is
            // returned.
            CommonHelpers2.throwNullPointer("Missing required view with ID: ".plus(view.resources.getResourceName(
                R.id.items)))
            return null
        } else {
            return attachBinding(ViewHolder(view as NestedScrollView, items))
        }
    }

    override fun setTitleRes(
        i: Int
    ) {
        // requireBinding runs first, and the title is set only while a binding is present.
        requireBinding()
        if (binding != null) {
            setTitle(resources.getString(i))
        }
    }
}
