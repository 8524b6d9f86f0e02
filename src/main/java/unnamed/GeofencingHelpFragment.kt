/*
 * Shows a bottom sheet that explains geofencing, with an "away" tooltip, operation, workaround and
 * other-room help sections, backed by a GeofencingHelpPresenter. newInstance stores the help type
 * in the arguments, and injectDependencies reads it back to create the presenter.
 * createContentView inflates the layout and binds every required child. onViewCreated sets the
 * title and fills the away tooltip. The view callbacks setEnabled and showHelpSections then toggle
 * which sections are visible.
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
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.help.GeofencingAndOtherRoomHelpScreen
import com.zenbetor.vicare.view.Divider
import com.zenbetor.vicare.view.LegendView
import com.zenbetor.vicare.view.bottomsheet.BottomSheetFragment2

class GeofencingHelpFragment : BottomSheetFragment2<Any, FragmentGeofencingAndOtherRoomHelpBinding>(), GeofencingHelpView {
    /**
     * isAway shows or hides the other-room help together with the workaround divider. The
     * workaround section itself is not touched here.
     */
    override fun setEnabled(isAway: Boolean) {
        val binding = this.binding
        binding.workaroundDivider.visibility = if (isAway) View.VISIBLE else View.GONE
        binding.otherRoomHelp.setVisibility(if (isAway) View.VISIBLE else View.GONE)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // The cast fails if "arg_type" is missing or holds another type, so the arguments must
        // carry the key that newInstance writes.
        val type = getArgumentsOrCreate().getSerializable(
            "arg_type"
        ) as GeofencingAndOtherRoomHelpScreen.Type
        presenter = GeofencingHelpPresenter(this, type)
    }

    /**
     * Children are looked up in a fixed order, and missingId is advanced before each lookup. As a
     * result, the NullPointerException names the first view that is missing. The root must be a
     * NestedScrollView for the cast to succeed.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view: View = inflater.inflate(R.layout.fragment_geofencing_and_other_room_help, container, false)
        // Id of the view that is looked up next, reported if it is missing.
        var missingId = R.id.explanation
        val explanation: TextView? = ViewBindings.findChildViewById(view, R.id.explanation)
        if (explanation != null) {
            missingId = R.id.geofencingAway
            val geofencingAway: View? = ViewBindings.findChildViewById(view, R.id.geofencingAway)
            if (geofencingAway != null) {
                // geofencingAway is bound through InfoTooltipBinding, so its visibility is changed
                // via binding.geofencingAway.root.
                val infoTooltipAwayViewHolder: InfoTooltipBinding = InfoTooltipBinding.bind(geofencingAway)
                missingId = R.id.operation
                val operation: LegendView? = ViewBindings.findChildViewById(view, R.id.operation)
                if (operation != null) {
                    missingId = R.id.operation_divider
                    val operationDivider: Divider? = ViewBindings.findChildViewById(view, R.id.operation_divider)
                    if (operationDivider != null) {
                        missingId = R.id.otherRoomHelp
                        val otherRoomHelp: LegendView? = ViewBindings.findChildViewById(view, R.id.otherRoomHelp)
                        if (otherRoomHelp != null) {
                            missingId = R.id.workaround
                            val workaround: LegendView? = ViewBindings.findChildViewById(view, R.id.workaround)
                            if (workaround != null) {
                                missingId = R.id.workaround_divider
                                val workaroundDivider: Divider? = ViewBindings.findChildViewById(view, R.id.workaround_divider)
                                if (workaroundDivider != null) {
                                    return bindRoot(
                                        FragmentGeofencingAndOtherRoomHelpBinding(
                                            view as NestedScrollView,
                                            explanation,
                                            infoTooltipAwayViewHolder,
                                            operation,
                                            operationDivider,
                                            otherRoomHelp,
                                            workaround,
                                            workaroundDivider
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.geofencing_enabled))
        updateState(null, null)
        val geofencingAway = this.binding.geofencingAway
        // The away tooltip gets its icon and text here, at view creation.
        InfoTooltipItem(
            R.drawable.ic_geofencing_away,
            getString(R.string.geofencing_device_status_away),
        ).bindView(geofencingAway)
    }

    /**
     * Makes the explanation, away tooltip, operation, workaround and operation divider visible.
     * The other-room help and workaround divider remain under setEnabled's control.
     */
    override fun showHelpSections() {
        val binding = this.binding
        binding.explanation.setVisibility(View.VISIBLE)
        binding.geofencingAway.root.setVisibility(View.VISIBLE)
        binding.operation.setVisibility(View.VISIBLE)
        binding.workaround.setVisibility(View.VISIBLE)
        binding.operationDivider.setVisibility(View.VISIBLE)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun newInstance(type: GeofencingAndOtherRoomHelpScreen.Type): GeofencingHelpFragment {
            val fragment = GeofencingHelpFragment()
            val args = fragment.getArgumentsOrCreate()
            // The type is stored as a Serializable under "arg_type", the same key that
            // injectDependencies reads.
            args.putSerializable("arg_type", type)
            return fragment
        }
    }
}
