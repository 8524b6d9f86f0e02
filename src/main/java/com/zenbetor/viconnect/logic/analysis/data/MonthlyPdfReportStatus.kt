package com.zenbetor.viconnect.logic.analysis.data

/**
 * The states of a monthly PDF report.
 */
enum class MonthlyPdfReportStatus {
    Started,
    Ongoing,
    Completed,
    Failed,
}
