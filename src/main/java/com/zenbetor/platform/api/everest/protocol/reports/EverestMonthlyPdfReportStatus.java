package com.zenbetor.platform.api.everest.protocol.reports;

/**
 * Generation state of a monthly PDF report as the backend names it (the same names as the app's
 * MonthlyPdfReportStatus).
 */
public enum EverestMonthlyPdfReportStatus {
    Started,
    Ongoing,
    Completed,
    Failed
}
