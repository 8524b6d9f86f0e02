/*
 * Holds the display data for each task kind: a shared date formatter, plus an enum that gives each
 * presentation an estimated duration, a title, a description locator and an illustration. The
 * overview view model picks one entry per setting id in `toTask` and copies these fields into a
 * `Task`, using the formatter for the task date.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator
import java.time.format.DateTimeFormatter
import java.util.Locale

object FullPotentialTaskMapper {

    /**
     * Uses a numeric pattern of two-digit day and month and four-digit year separated by dots.
     * `DateTimeFormatter` is immutable, so this single instance serves every task.
     */
    val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.US)

    /**
     * The description is a locator and not a resolved string, so the text is resolved only where
     * it is shown. The title and illustration are plain resource ids, checked by the annotations.
     */
    enum class TaskPresentation(
        val durationMinutes: Int,
        @StringRes val titleRes: Int,
        val description: StringLocator,
        @DrawableRes val illustrationRes: Int
    ) {
        // Only this entry uses a parameterised description, with `app_name` passed as its single
        // argument; the others are plain string resources. The durations add up to 24 minutes over
        // all seven entries (6 + 4 + 1 + 4 + 4 + 1 + 4).
        FavoriteContractor(
            durationMinutes = 6,
            titleRes = R.string.activate_full_potential_contractor_title,
            description = ParameterisedIntStringResourceLocator(
                R.string.activate_full_potential_contractor_description_brand_any,
                listOf(R.string.app_name)
            ),
            illustrationRes = R.drawable.ic_full_potential_task_contractor
        ),

        CustomizeView(
            durationMinutes = 4,
            titleRes = R.string.activate_full_potential_customize_view_title,
            description = StringResourceLocator(R.string.activate_full_potential_customize_view_description),
            illustrationRes = R.drawable.ic_full_potential_task_customize_view
        ),

        SupportCenter(
            durationMinutes = 1,
            titleRes = R.string.activate_full_potential_support_center_title,
            description = StringResourceLocator(R.string.activate_full_potential_support_center_description),
            illustrationRes = R.drawable.ic_full_potential_task_support_center
        ),

        HeatingCircuitTimeProgram(
            durationMinutes = 4,
            titleRes = R.string.activate_full_potential_heating_program_title,
            description = StringResourceLocator(R.string.activate_full_potential_heating_program_description),
            illustrationRes = R.drawable.ic_full_potential_task_time_program
        ),

        DhwSettings(
            durationMinutes = 4,
            titleRes = R.string.activate_full_potential_dhw_title,
            description = StringResourceLocator(R.string.activate_full_potential_dhw_description),
            illustrationRes = R.drawable.ic_full_potential_task_dhw
        ),

        RemoteSoftwareUpdates(
            durationMinutes = 1,
            titleRes = R.string.activate_full_potential_remote_updates_title,
            description = StringResourceLocator(R.string.activate_full_potential_remote_updates_description),
            illustrationRes = R.drawable.ic_full_potential_task_updates
        ),

        HeatCurve(
            durationMinutes = 4,
            titleRes = R.string.activate_full_potential_heat_curve_title,
            description = StringResourceLocator(R.string.activate_full_potential_heat_curve_description),
            illustrationRes = R.drawable.ic_full_potential_task_heat_curve
        )
    }
}
