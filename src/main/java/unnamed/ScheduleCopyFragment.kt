/*
 * Base fragment for copying a schedule. It either shows a generic error dialog or navigates to the
 * copy success screen with the source and destination schedules as arguments. setSchedules puts
 * the values into a map and then copies them into a Bundle, typed by whether
 * ScheduleRepresentation is Parcelable or Serializable.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBinding
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation
import java.io.Serializable

abstract class ScheduleCopyFragment<P : PresenterView4, B : ViewBinding> : BaseFragment2<P, B>(), ScheduleEditorView4 {

    /**
     * Always true, so isSelectable always returns true.
     */
    val dismissable: Boolean = true
    override fun isSelectable(): Boolean = dismissable

    override fun clearSchedule() {
        // Shown on the child fragment manager under a fixed tag, with no title and only an OK
        // button.
        AlertDialogFragment.newInstance(
            AlertDialogFragmentParams(
                title = null,
                htmlMessage = getString(R.string.common_generic_error),
                positiveButtonName = getString(android.R.string.ok)
            )
        ).show(childFragmentManager, "scheduleCopyTag")
    }

    override fun setSchedules(
        todayRepresentation: ScheduleRepresentation,
        forwardRepresentations: Array<ScheduleRepresentation>
    ) {
        val view = requireView()
        val navigator: NavController = Navigation.findNavController(view)
        val map = HashMap<String, Any>()
        map["sourceSchedule"] = todayRepresentation
        map["destinationSchedules"] = forwardRepresentations
        val directions = CopyScheduleSuccessFragmentArgs(map)
        val bundle = Bundle()
        val arguments = directions.arguments
        if (arguments.containsKey("sourceSchedule")) {
            val sourceSchedule = arguments["sourceSchedule"] as ScheduleRepresentation?
            if (!Parcelable::class.java.isAssignableFrom(ScheduleRepresentation::class.java) && sourceSchedule != null) {
                if (!Serializable::class.java.isAssignableFrom(ScheduleRepresentation::class.java)) {
                    // If neither interface applies, the failure is reported and the method returns
                    // without navigating.
                    Failures.unsupportedOperation(
                        ScheduleRepresentation::class.java.name
                            .plus(" must implement Parcelable or Serializable or must be an Enum.")
                    )
                    return
                }
                bundle.putSerializable("sourceSchedule", Serializable::class.java.cast(sourceSchedule))
            } else {
                bundle.putParcelable("sourceSchedule", Parcelable::class.java.cast(sourceSchedule))
            }
        }
        if (arguments.containsKey("destinationSchedules")) {
            @Suppress("UNCHECKED_CAST")
            bundle.putParcelableArray("destinationSchedules", arguments["destinationSchedules"] as Array<ScheduleRepresentation>?)
        }
        // The bundle built above is the only source of arguments; no navigation options are
        // passed.
        navigator.navigate(R.id.action_on_schedule_copied, bundle, null)
    }
}
