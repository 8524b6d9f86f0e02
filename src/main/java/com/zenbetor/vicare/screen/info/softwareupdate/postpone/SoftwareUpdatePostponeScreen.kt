/*
 * Compose UI for postponing a software update. SoftwareUpdatePostponeScreenContent wraps
 * everything in the theme and turns PostponeActions methods into callback references.
 * SoftwareUpdatePostponeScreen shows the content under a full-screen progress overlay whenever
 * state.showProgress is true. DatePicker embeds the Android date picker, limited to the range from
 * startDate to endDate, and reports each pick as an Instant at the start of that day in the system
 * zone.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.postpone

import android.widget.DatePicker as AndroidDatePicker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgress
import unnamed.PostponeActions
import unnamed.colorSchemeLocal
import unnamed.ThemedContent
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * The callbacks are passed through to the content unchanged; this function only adds the progress
 * overlay driven by showProgress.
 */
@Composable
fun SoftwareUpdatePostponeScreen(
    state: SoftwareUpdatePostpone.ViewState,
    onDismiss: () -> Unit,
    onDateSelected: (Instant) -> Unit,
    onPostponeAction: () -> Unit,
    onPostponeConfirmed: () -> Unit,
    onClearLoading: () -> Unit,
) = FullScreenProgress(
    showProgress = state.showProgress,
    content = {
        SoftwareUpdatePostponeContent(
            state,
            onDismiss,
            onDateSelected,
            onPostponeAction,
            onPostponeConfirmed,
            onClearLoading,
        )
    },
)

@Composable
fun SoftwareUpdatePostponeScreenContent(
    state: SoftwareUpdatePostpone.ViewState,
    actions: PostponeActions,
) = ThemedContent {
    // Each bound reference calls the method on the same actions object, so the screen itself never
    // depends on PostponeActions.
    SoftwareUpdatePostponeScreen(
        state,
        actions::onDismiss,
        actions::onDateSelected,
        actions::onPostponeAction,
        actions::onPostponeConfirmed,
        actions::clearLoading,
    )
}

@Composable
internal fun DatePicker(
    onDateSelected: (Instant) -> Unit,
    startDate: Instant,
    endDate: Instant,
    selectedDate: Instant,
) {
    // Read here, in composable scope, because the factory lambda below is not composable and
    // cannot read the composition local.
    val scheme = colorSchemeLocal.current

    // The factory runs only when the view is created, and update is empty, so later changes to the
    // dates in state are not applied to an existing picker.
    AndroidView(
        factory = { context ->
            val listener = DateSelectedListener(onDateSelected)

            AndroidDatePicker(context).apply {
                maxDate = endDate.toEpochMilli()
                minDate = startDate.toEpochMilli()

                // Converts selectedDate to a calendar day in the system zone so it matches the day
                // the picker shows.
                LocalDate
                    .ofInstant(selectedDate, ZoneId.systemDefault())
                    .let {
                        // The Android picker counts months from 0, so March is passed as 2, and
                        // the callback adds 1 back before building the LocalDate.
                        init(it.year, it.monthValue - 1, it.dayOfMonth) { _, year, month, dayOfMonth ->
                            listener.onDateChanged(
                                LocalDate.of(year, month + 1, dayOfMonth)
                                    .atStartOfDay(ZoneId.systemDefault())
                                    .toInstant()
                            )
                        }
                    }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .background(
                color = scheme.background,
                shape = RectangleShape,
            )
            .padding(
                horizontal = 16.dp,
                vertical = 32.dp,
            ),
        update = {},
    )
}
