/*
 * Applies one of fifteen conversions to an untyped input, chosen by the caseIndex fixed at
 * construction, so one Function1 class can serve many call sites. Each branch first casts the
 * input to the type it expects and throws on a mismatch, or on null for non-null casts. Results
 * range from wrapped numbers and iterators to a deletion command, a split list of text ranges and
 * an Optional pick. Any index outside 0 to 13 runs the database branch, which reads rows of the
 * workspec table into WorkSpec objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.animation.core.TransitionKt
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters
import com.zenbetor.vicommunication.ViConnection
import com.zenbetor.viconnect.logic.installation.value.Installation
import java.util.Optional
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList as LocaleListHolder

/**
 * Maps a single input to a result; the mapping used is selected by [caseIndex].
 */
class ResultMapper11(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The else branch makes the when exhaustive, so every caseIndex, negative ones included,
     * either yields a result or throws.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Builds a list presized to the input, passes each entry to the restore function
                // read from saver, casts the result to Locale, and wraps the finished list in a
                // LocaleListHolder.
                val list = input as List<*>
                val locales = ArrayList<Locale>(list.size)
                val size = list.size
                for (i in 0 until size) {
                    val item = list[i]
                    val saver = androidx.compose.ui.text.m.z
                    // A false entry is handled the same as null and is never passed to restore.
                    val locale = if (item == false || item == null) {
                        null
                    } else {
                        (saver.restore as Function1<Any?, Any?>).invoke(item) as Locale?
                    }
                    locales.add(locale!!)
                }
                LocaleListHolder(locales)
            }

            // Cases 1 and 3 both take an Int but wrap it in different holder types, so the index
            // decides whether callers receive an IntBox or an IntHolder.
            1 -> IntBox(input as Int)
            2 -> (input as Installation).details().value()
            3 -> IntHolder(input as Int)
            // Returns the Iterable's iterator without advancing it; nothing is consumed until the
            // caller iterates.
            4 -> (input as Iterable<*>).iterator()
            5 -> {
                // An invalid result maps to an empty list rather than null, so callers can iterate
                // the result either way.
                val result = input as ListResult
                if (result.isValid) result.items else emptyList<Any?>()
            }

            6 -> {
                // The cast only checks the input type; this branch always returns Unit.
                input as String
                Unit
            }

            7 -> {
                // Same pattern as case 6, but the result is always null.
                input as Signal
                null
            }

            8 -> {
                val state: TextEditState = input as TextEditSession
                val text = state.content.text
                val selection = state.selection
                val defaultRange = TextRanges.DEFAULT
                // The low 32 bits of the packed selection give the index the search starts from;
                // for example, a low half of 5 with the following break at 8 yields
                // DeleteSurroundingTextCommand(0, 3).
                val breakIndex = TextBreaks.followingBreak((selection and 0xffffffffL).toInt(), text)
                // When followingBreak returns -1 the branch returns null instead of a command.
                if (breakIndex != -1) {
                    DeleteSurroundingTextCommand(0, breakIndex - (state.selection and 0xffffffffL).toInt())
                } else {
                    null
                }
            }

            9 -> {
                val range = input as androidx.compose.ui.text.AnnotatedString.Range<*>
                val item = range.a
                val builtinStyles = if (item is androidx.compose.ui.text.LinkAnnotation) item.a() else null
                // Splitting happens only when range.a is a LinkAnnotation whose a() result has any
                // of primary, secondary, tertiary or quaternary set; otherwise the range is
                // returned alone in a one-item list.
                if (builtinStyles != null && (builtinStyles.primary != null || builtinStyles.secondary != null || builtinStyles.tertiary != null || builtinStyles.quaternary != null)) {
                    val annotation = range.a!!
                    // Uses primary when set and falls back to a default SpanStyle, which is the
                    // case when only secondary, tertiary or quaternary is non-null.
                    val style = (annotation as androidx.compose.ui.text.LinkAnnotation).a()?.primary
                        ?: androidx.compose.ui.text.SpanStyle()
                    // The original range stays first, and the new range built from range.b,
                    // range.c and the chosen style follows it.
                    ListFactory.of(
                        arrayOf<androidx.compose.ui.text.AnnotatedString.Range<*>>(
                            range,
                            androidx.compose.ui.text.AnnotatedString.Range(range.b, range.c, style),
                        )
                    )
                } else {
                    ListFactory.of(arrayOf<androidx.compose.ui.text.AnnotatedString.Range<*>>(range))
                }
            }

            10 -> {
                val transitionState = input as androidx.compose.animation.core.e
                val observer = transitionState.c
                // observe runs only when c is non-null; with a null c nothing is called, and the
                // branch returns Unit either way.
                observer?.observe(transitionState, TransitionKt.a_4, null)
                Unit
            }

            11 -> {
                val rect = input as FloatRect
                // Copies the four edges in left, top, right, bottom order.
                RectValues(rect.left, rect.top, rect.right, rect.bottom)
            }

            12 -> ViConnection.isCannotDisconnectNow(input as Throwable)
            13 -> {
                // sortedWith sorts a copy, so the input list stays unchanged. The first item whose
                // state is selected is returned; an empty list or one with no selected item gives
                // an empty Optional.
                val list = input as List<Any?>
                Optional.ofNullable(
                    list.sortedWith(ItemComparator(3)).firstOrNull {
                        (it as SelectableItem).state.isSelected
                    }
                )
            }

            else -> {
                // Any other caseIndex treats the input as an open connection and returns every row
                // matching the query as a WorkSpec, in the order the statement yields them; no
                // rows gives an empty list.
                val connection = input as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM workspec WHERE state=1")
                try {
                    // Every column index is resolved once before stepping; a missing column throws
                    // here, and the finally block still closes the statement.
                    val columnIndex = getColumnIndexOrThrow(statement, "id")
                    val columnIndex2 = getColumnIndexOrThrow(statement, "state")
                    val columnIndex3 = getColumnIndexOrThrow(statement, "worker_class_name")
                    val columnIndex4 = getColumnIndexOrThrow(statement, "input_merger_class_name")
                    val columnIndex5 = getColumnIndexOrThrow(statement, "input")
                    val columnIndex6 = getColumnIndexOrThrow(statement, "output")
                    val columnIndex7 = getColumnIndexOrThrow(statement, "initial_delay")
                    val columnIndex8 = getColumnIndexOrThrow(statement, "interval_duration")
                    val columnIndex9 = getColumnIndexOrThrow(statement, "flex_duration")
                    val columnIndex10 = getColumnIndexOrThrow(statement, "run_attempt_count")
                    val columnIndex11 = getColumnIndexOrThrow(statement, "backoff_policy")
                    val columnIndex12 = getColumnIndexOrThrow(statement, "backoff_delay_duration")
                    val columnIndex13 = getColumnIndexOrThrow(statement, "last_enqueue_time")
                    val columnIndex14 = getColumnIndexOrThrow(statement, "minimum_retention_duration")
                    val columnIndex15 = getColumnIndexOrThrow(statement, "schedule_requested_at")
                    val columnIndex16 = getColumnIndexOrThrow(statement, "run_in_foreground")
                    val columnIndex17 = getColumnIndexOrThrow(statement, "out_of_quota_policy")
                    val columnIndex18 = getColumnIndexOrThrow(statement, "period_count")
                    val columnIndex19 = getColumnIndexOrThrow(statement, "generation")
                    val columnIndex20 = getColumnIndexOrThrow(statement, "next_schedule_time_override")
                    val columnIndex21 =
                        getColumnIndexOrThrow(statement, "next_schedule_time_override_generation")
                    val columnIndex22 = getColumnIndexOrThrow(statement, "stop_reason")
                    val columnIndex23 = getColumnIndexOrThrow(statement, "trace_tag")
                    val columnIndex24 =
                        getColumnIndexOrThrow(statement, "backoff_on_system_interruptions")
                    val columnIndex25 = getColumnIndexOrThrow(statement, "required_network_type")
                    val columnIndex26 = getColumnIndexOrThrow(statement, "required_network_request")
                    val columnIndex27 = getColumnIndexOrThrow(statement, "requires_charging")
                    val columnIndex28 = getColumnIndexOrThrow(statement, "requires_device_idle")
                    val columnIndex29 =
                        getColumnIndexOrThrow(statement, "requires_battery_not_low")
                    val columnIndex30 =
                        getColumnIndexOrThrow(statement, "requires_storage_not_low")
                    val columnIndex31 =
                        getColumnIndexOrThrow(statement, "trigger_content_update_delay")
                    val columnIndex32 = getColumnIndexOrThrow(statement, "trigger_max_content_delay")
                    val columnIndex33 = getColumnIndexOrThrow(statement, "content_uri_triggers")
                    val destination = ArrayList<Any>()
                    // step returns false after the last row, which ends the loop.
                    while (statement.step()) {
                        val string = statement.getText(index = columnIndex)
                        // State, backoff policy, out-of-quota policy and network type are stored
                        // as integers and turned into their enum types by WorkTypeConverters.
                        val info = WorkTypeConverters.intToState(
                            statement.getLong(index = columnIndex2).toInt()
                        )
                        val string2 = statement.getText(index = columnIndex3)
                        val string3 = statement.getText(index = columnIndex4)
                        val array = statement.getBlob(index = columnIndex5)
                        val emptyData = androidx.work.Data.EMPTY
                        val b = androidx.work.Data.fromByteArray(array)
                        val b2 = androidx.work.Data.fromByteArray(statement.getBlob(index = columnIndex6))
                        val long = statement.getLong(index = columnIndex7)
                        val long2 = statement.getLong(index = columnIndex8)
                        val long3 = statement.getLong(index = columnIndex9)
                        val int = statement.getLong(index = columnIndex10).toInt()
                        val backoffPolicy = WorkTypeConverters.intToBackoffPolicy(
                            statement.getLong(index = columnIndex11).toInt()
                        )
                        val long4 = statement.getLong(index = columnIndex12)
                        val long5 = statement.getLong(index = columnIndex13)
                        val long6 = statement.getLong(index = columnIndex14)
                        val long7 = statement.getLong(index = columnIndex15)
                        // Integer flag columns become Booleans by comparison with zero, so any
                        // nonzero value, for example 2, reads as true.
                        val b3 =
                            statement.getLong(index = columnIndex16).toInt() != 0
                        val outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(
                            statement.getLong(index = columnIndex17).toInt()
                        )
                        val int2 = statement.getLong(index = columnIndex18).toInt()
                        val int3 = statement.getLong(index = columnIndex19).toInt()
                        val long8 = statement.getLong(index = columnIndex20)
                        val int4 =
                            statement.getLong(index = columnIndex21).toInt()
                        val int5 =
                            statement.getLong(index = columnIndex22).toInt()
                        // trace_tag and backoff_on_system_interruptions are the only columns
                        // checked with isNull; every other column is read directly.
                        val text: String? = if (statement.isNull(index = columnIndex23)) {
                            null
                        } else {
                            statement.getText(index = columnIndex23)
                        }
                        val valResult: Int? =
                            if (statement.isNull(index = columnIndex24)) {
                                null
                            } else {
                                statement.getLong(index = columnIndex24).toInt()
                            }
                        // Three-way mapping: NULL gives null, 0 gives false, and any other number,
                        // such as 1, gives true.
                        val b4 = if (valResult == null) {
                            null
                        } else {
                            valResult != 0
                        }
                        val networkType = WorkTypeConverters.intToNetworkType(
                            statement.getLong(index = columnIndex25).toInt()
                        )
                        val networkRequest = WorkTypeConverters.toNetworkRequest(
                            statement.getBlob(index = columnIndex26)
                        )
                        val b5 =
                            statement.getLong(index = columnIndex27).toInt() != 0
                        val b6 =
                            statement.getLong(index = columnIndex28).toInt() != 0
                        val b7 =
                            statement.getLong(index = columnIndex29).toInt() != 0
                        val b8 =
                            statement.getLong(index = columnIndex30).toInt() != 0
                        val long9 = statement.getLong(index = columnIndex31)
                        val long10 = statement.getLong(index = columnIndex32)
                        val contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(
                            statement.getBlob(index = columnIndex33)
                        )
                        // The constraint columns are grouped into one Constraints object, which
                        // the WorkSpec then receives as a single argument.
                        val constraints = Constraints(
                            requiredNetworkRequestCompat = networkRequest,
                            requiredNetworkType = networkType,
                            requiresCharging = b5,
                            requiresDeviceIdle = b6,
                            requiresBatteryNotLow = b7,
                            requiresStorageNotLow = b8,
                            contentTriggerUpdateDelayMillis = long9,
                            contentTriggerMaxDelayMillis = long10,
                            contentUriTriggers = contentUriTriggers,
                        )
                        // The run_in_foreground flag is passed as expedited; each remaining column
                        // maps to the WorkSpec parameter of the matching name.
                        destination.add(
                            WorkSpec(
                                id = string,
                                state = info,
                                workerClassName = string2,
                                inputMergerClassName = string3,
                                input = b,
                                output = b2,
                                initialDelay = long,
                                intervalDuration = long2,
                                flexDuration = long3,
                                constraints = constraints,
                                runAttemptCount = int,
                                backoffPolicy = backoffPolicy,
                                backoffDelayDuration = long4,
                                lastEnqueueTime = long5,
                                minimumRetentionDuration = long6,
                                scheduleRequestedAt = long7,
                                expedited = b3,
                                outOfQuotaPolicy = outOfQuotaPolicy,
                                periodCount = int2,
                                generation = int3,
                                nextScheduleTimeOverride = long8,
                                nextScheduleTimeOverrideGeneration = int4,
                                stopReason = int5,
                                traceTag = text,
                                backOffOnSystemInterruptions = b4,
                            )
                        )
                    }
                    destination
                } finally {
                    // Closing in finally releases the statement whether the loop finishes or a
                    // read throws; the list is returned only after all rows are read.
                    statement.close()
                }
            }
        }
    }
}
