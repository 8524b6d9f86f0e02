package com.zenbetor.vicare.screen.roomsettings.importschedule.sourceselection

/**
 * Types of the import-schedule source screen.
 */
class ImportScheduleSourceScreen {

    /**
     * Which schedules are copied into the DHW schedule. ImportScheduleSourceParams stores the
     * constant by name.
     */
    enum class ImportScheduleMode {
        HC_INTO_DHW,
        ROOMS_INTO_DHW
    }
}
