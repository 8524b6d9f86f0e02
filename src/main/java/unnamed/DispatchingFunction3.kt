/*
 * Packs several unrelated no-argument callbacks into one function object: kind picks the branch
 * and target is cast to the type that branch expects, so a mismatched pair throws
 * ClassCastException. Depending on the branch, the result is a Boolean from a float state, a
 * fragment or dialog built from the target, chart entries, a string, or Unit after work is
 * rescheduled.
 */
package unnamed

import android.app.job.JobScheduler
import android.os.Build
import androidx.work.impl.WorkManagerImpl
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import java.time.Instant
import java.util.Objects
import unnamed.getOrCreateArguments as argumentsBundle

/**
 * Kinds 0 to 6 select their own branch; any other value, negatives included, falls through to the
 * display-orientation sheet.
 */
class DispatchingFunction3(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // True only for a strictly positive value: 0f or anything negative gives false.
                // Kind 1 applies the same test to the offset.
                return ((target as FloatValueState).value as Number).toFloat() > 0f
            }
            1 -> {
                return ((target as OffsetHolder).offset as MutableFloatStateImpl).getFloat() > 0f
            }
            2 -> {
                val instant = target as Instant
                val fragment = TimestampFragment()
                // The instant is stored in the fragment's arguments under the "Timestamp" key
                // before the fragment is returned.
                fragment.argumentsBundle().putSerializable("Timestamp", instant)
                return fragment
            }
            3 -> {
                val c = (target as ThermalChartSource).energyData
                // Entries come from the thermal output, labelled "thermalLine", using the energy
                // data's own time frame and time zone.
                return TimeSeriesConverter.toChartEntries(c.thermalOutput, "thermalLine", c.timeFrame, c.timeZone)
            }
            4 -> {
                val instance = target as UserTestRegistrationInfoFragment
                // Confirmation dialog with title, content, unregister button text and the platform
                // cancel text.
                return AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        instance.getString(R.string.screen_users_beta_registration_unregister_confirmation_dialog_title),
                        instance.getString(R.string.screen_users_beta_registration_unregister_confirmation_dialog_content),
                        instance.getString(R.string.screen_users_beta_registration_info_unregister),
                        instance.getString(android.R.string.cancel)
                    )
                )
            }
            5 -> {
                return (target as SmartNoteFragment).backendSmartNote.type.name
            }
            6 -> {
                val workManager = target as WorkManagerImpl
                val workDatabase = workManager.workDatabase
                val context = workManager.applicationContext
                // On API 34 and above, every job of the provider's scheduler is cancelled first;
                // on older versions only the steps below run.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerProvider.get(context).cancelAll()
                }
                val mJobScheduler = context.getSystemService("jobscheduler") as JobScheduler
                val lst = WorkJobJobService.getPendingJobs(context, mJobScheduler)
                // Each pending job's id is passed to removeJobIdFromPreference; a null or empty
                // list skips the loop.
                if (lst != null && !lst.isEmpty()) {
                    for (jobInfo in lst) {
                        WorkJobJobService.removeJobIdFromPreference(mJobScheduler, jobInfo.id)
                    }
                }
                workDatabase.w().l()
                // Work is rescheduled through the configured schedulers only after the database
                // step, and the branch returns Unit.
                Schedulers.schedule(workManager.configuration, workDatabase, workManager.schedulers)
                return Unit
            }
            else -> {
                val instance = target as DisplayOrientationBottomSheet
                val button = null
                return BasicInfoBottomSheet.ScreenContent(
                    button,
                    BasicInfoItem.Icon(R.drawable.ic_thermostat_display_orientation),
                    BasicInfoItem.ButtonItem(
                        Objects.requireNonNull(instance.resources.getString(R.string.bottomSheet_displayOrientation_description)),
                        BasicInfoItem.ButtonItem.ButtonStyle.OutlinedButtonStyle,
                        null,
                        0,
                        25
                    ),
                    5
                )
            }
        }
    }
}
