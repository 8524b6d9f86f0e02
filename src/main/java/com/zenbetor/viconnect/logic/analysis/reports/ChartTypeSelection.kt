package com.zenbetor.viconnect.logic.analysis.reports

/**
 * How a report is drawn.
 */
enum class ChartTypeSelection {
    Bar,
    Donut,
}
