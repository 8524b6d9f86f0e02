/*
 * Ties each of four time choices to a part of day and a preset Time, for example MorningAtHome
 * with Time(7, 0) and Night with Time(22, 40).
 */
package com.zenbetor.vicare.screen.heatingassistant.timeset

import com.zenbetor.viconnect.logic.heatingassistant.value.PartOfDay
import com.zenbetor.viconnect.logic.installation.value.Time

enum class TimeSet(val partOfDay: PartOfDay, val presetTime: Time) {
    MorningAtHome(PartOfDay.MorningAtHome, Time(7, 0)),
    Absent(PartOfDay.Absent, Time(8, 30)),
    AtHome(PartOfDay.AtHome, Time(18, 30)),
    Night(PartOfDay.Night, Time(22, 40))
}
