package com.zenbetor.viconnect.logic.analysis.data

import java.io.Serializable
import java.time.Month
import java.time.YearMonth

/**
 * One monthly PDF report of an installation: the backend process that generates it, the month it
 * covers and how far its generation has got. Only a Completed report can be downloaded.
 */
data class MonthlyPdfReport(
    val processId: String,
    val year: Int,
    val month: Month,
    val status: MonthlyPdfReportStatus
) : Serializable {

    /**
     * The covered month; the report list is sorted by it, newest first.
     */
    val yearMonth: YearMonth
        get() = YearMonth.of(year, month)
}
