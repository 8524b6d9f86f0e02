/*
 * Implements one two-argument function object that picks one of several unrelated callbacks by
 * kind. Each callback casts captured and both arguments to the types its branch expects. Kinds 0
 * and 2 take a time frame or comparison result plus time constraints and push a date range to a
 * presenter's view, kind 1 builds a list of child lock room notes, and kinds 3 to 5 are composable
 * bodies that take a Composer and a changed bitmask. Any other kind, including every instance made
 * through the TextLinkScope constructor, goes to the last branch, and a wrong argument type fails
 * with ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.material3.SnackbarHostKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.analysis.comparison.wizard.compared.ComparisonWizardComparedPickerPresenter
import com.zenbetor.vicare.screen.details.room.duration.DurationBottomSheetDialogFragment
import com.zenbetor.vicare.screen.details.room.duration.DurationContentLambda
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import java.time.Instant
import java.util.Date
import java.util.Objects
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.material3.SnackbarHostState as s

// Two-argument callback whose behaviour is selected by kind, acting on the captured object
class WrappedInvoker(
	val captured: Any?,
	val kind: Int
) : Function2<Any?, Any?, Any?> {
	/**
	 * Ignores its kind argument and always stores 6, so these instances always take the final
	 * branch.
	 */
	constructor(scope: TextLinkScope, kind: Int) : this(captured = scope, kind = 6)

	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (this.kind) {
			0 -> {
				val presenter = this.captured as AdvancedReportsPresenter
				val timeFrame = p1 as RangeTimeFrame
				val timeConstraints = p2 as TimeConstraints
				// Without a start constraint nothing is updated; a missing end is passed on as
				// null.
				val currentStart = timeConstraints.start?.toInstant()
					?: return Unit
				val currentEnd = timeConstraints.end?.toInstant()
				val totalRange = totalRangeDateTime(timeFrame, currentEnd)
				val currentRange = currentRangeComparisonDateTime(timeFrame, currentStart)
				(presenter.view as AnalysisPresenterBase).updateRangeAvailability(totalRange, currentRange)
				return Unit
			}
			1 -> {
				val combiner = this.captured as SmartNoteCombiner
				val gatewayModel = p1 as GatewayModel
				val roomIdentifiers = p2 as List<*>
				// Stays empty unless the gateway has a room control feature and room control is
				// enabled; the identifier list in p2 is only cast.
				var newStickyNoteChildLockRoomNotesList: List<ChildLockRoomNote> = emptyList()
				val roomControlFeature = gatewayModel.getRoomControlFeature()
				val nullableRoomControlFeature = if (roomControlFeature != null && gatewayModel.isRoomControlEnabled() == true) roomControlFeature else null
				if (nullableRoomControlFeature != null) {
					val roomList = nullableRoomControlFeature.roomListView
					val arrayList = ArrayList<ChildLockRoomNote>()
					for (item in roomList) {
						var newStickyNoteChildLockRoomNote: ChildLockRoomNote? = ChildLockRoomNote(Objects.requireNonNull(item))
						// A room gets a note only when its child lock note has not been dismissed
						// for that room name and child lock is both active and supported. The
						// empty branch keeps the note; otherwise the note is cleared and skipped.
						if (!combiner.viewModel.isNoteDismissed(SmartNoteType.ChildLockActive, newStickyNoteChildLockRoomNote!!.roomName) && item.isChildLockActive() == true && item.isChildLockSupported() == true) {
						} else {
							newStickyNoteChildLockRoomNote = null
						}
						if (newStickyNoteChildLockRoomNote != null) {
							arrayList.add(newStickyNoteChildLockRoomNote)
						}
					}
					newStickyNoteChildLockRoomNotesList = arrayList
				}
				return newStickyNoteChildLockRoomNotesList
			}
			2 -> {
				val presenter = this.captured as ComparisonWizardComparedPickerPresenter
				val result = p1 as ComparisonConfiguration
				val timeConstraints = p2 as TimeConstraints
				val target = result.comparedTimeFrame
				// When the constraints give no end, it defaults to the current time from the
				// settings calendar.
				var currentEnd2 = timeConstraints.end
				if (currentEnd2 == null) {
					currentEnd2 = presenter.settingsStore.getCalendar().time
				}
				// The limit never goes past the compared time frame's end
				val referenceEnd = target.end
				if (referenceEnd <= currentEnd2) {
					currentEnd2 = referenceEnd
				}
				// The capped end then goes through the constraints' own limit before the picker is
				// shown.
				val end = timeConstraints.limitEnd(currentEnd2)
				val start = Date.from(Instant.EPOCH)
				// The value shown as the picker's end is built from the limited end together with
				// the epoch date, while the picker's start is the compared frame's start.
				val newEnd = end.copy(start)
				presenter.view.showTimePeriodPicker(target.start, newEnd)
				return Unit
			}
			3 -> {
				val fragment = this.captured as DurationBottomSheetDialogFragment
				val composer = p1 as Composer
				val changed = p2 as Int
				val defaultValue = DurationBottomSheetDialogFragment.DEFAULT_VALUE
				// Compose skip check: changed and 3 equal to 2 means the parameters are known to
				// be unchanged. With changed = 2 the body may be skipped and the group closed
				// through skipToGroupEnd, while changed = 0 or 1 forces the body to run; changed
				// and 1 is passed as the second flag.
				if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					ThemedContent(composableLambda(composer, 407470395, true, DurationContentLambda(fragment)), composer, 6)
					return Unit
				}
				composer.skipToGroupEnd()
				return Unit
			}
			4 -> {
				val configuration = this.captured as LabelConfiguration
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					LabelContent(configuration, null, composer, 0, 2)
					return Unit
				}
				composer.skipToGroupEnd()
				return Unit
			}
			5 -> {
				val state = this.captured as s
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					// Shows the snackbar host for the captured state, passing null for the two
					// optional parameters with default mask 6 so that their defaults apply.
					SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6)
					return Unit
				}
				composer.skipToGroupEnd()
				return Unit
			}
			else -> {
				val scope = this.captured as TextLinkScope
				val composer = p1 as Composer
				val changed = p2 as Int
				// Unlike kinds 3 to 5, this branch runs without checking the changed flags.
				scope.a(AppUtils2.interleaveBits(1), composer)
				return Unit
			}
		}
	}
}
