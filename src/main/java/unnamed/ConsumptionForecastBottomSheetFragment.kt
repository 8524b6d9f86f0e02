/*
 * Shows a bottom sheet that explains a consumption forecast. newInstance stores a parcelable model
 * in the fragment arguments, and onViewCreated reads it back to fill the header title, an
 * explanation text and a legend view. createContentView must run before onViewCreated, because it
 * inflates the layout and attaches the binding that requireBinding later returns. A missing child
 * view or a missing argument is reported through ErrorReporter and is not skipped over.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.forecast.bottomsheet.ConsumptionForecastBottomSheetViewModel
import com.zenbetor.vicare.view.LegendView

class ConsumptionForecastBottomSheetFragment : BaseBottomSheetFragment<ConsumptionForecastBottomSheetBinding>() {

    companion object {
        /** The model goes into the fragment arguments as a parcelable under the key onViewCreated reads. */
        fun newInstance(model: ConsumptionForecastBottomSheetViewModel): ConsumptionForecastBottomSheetFragment =
            ConsumptionForecastBottomSheetFragment().also {
                it.argumentsOrCreate.putParcelable("CONSUMPTION_FORECAST_STATIC_DATA", model)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clear and hide the secondary text of the sheet header.
        headerBinding?.let {
            it.subTitle.apply {
                text = null
                visibility = View.GONE
            }
        }
        // If the parcelable is absent, the elvis branch reports a failure instead of showing an
        // empty sheet.
        ensureArguments().getParcelable<ConsumptionForecastBottomSheetViewModel>("CONSUMPTION_FORECAST_STATIC_DATA")?.let { viewModel ->
            setTitle(viewModel.title)
            requireBinding().apply {
                explanation.text = viewModel.explanation
                legend.apply {
                    setIcon(viewModel.icon)
                    setTitle(viewModel.sectionTitle)
                    setSubTitle(viewModel.sectionSubtitle)
                    setDescription(viewModel.sectionDescription)
                }
            }
        } ?: ErrorReporter.fail("Required value was null.")
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_consumption_forecast_bottom_sheet, container, false)
        // id follows the view being looked up, so the exception names the first one missing; for
        // example, if explanation is found but legend is not, the message names R.id.legend.
        var id = R.id.explanation
        val explanation = ViewBindings.findChildViewById(view, R.id.explanation) as TextView?
        if (explanation != null) {
            id = R.id.legend
            val legend = ViewBindings.findChildViewById(view, R.id.legend) as LegendView?
            if (legend != null) {
                // The root is cast to NestedScrollView, so the layout's root element must be that
                // type or this cast throws.
                return attachBinding(ConsumptionForecastBottomSheetBinding(view as NestedScrollView, explanation, legend))
            }
        }
        throw ErrorReporter.newNullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
