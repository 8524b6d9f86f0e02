package com.zenbetor.vicare.service.resource

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * How an operating program of a heating circuit or room is shown on the details screens: its icon
 * and its name (the value_operatingProgram_ text). The detail screens pass it to their summary
 * view; the heating circuit presenter also puts its text id beside a scene level's.
 */
abstract class OperatingProgramLocator {

    @DrawableRes
    abstract fun iconRes(): Int

    @StringRes
    abstract fun textId(): Int

    /**
     * The program's name, resolved against the given resources on each call.
     */
    fun getName(resources: Resources): String = resources.getString(textId())

    fun name(resources: Resources): String = getName(resources)
}
