/*
 * Chart style for a report category; ReportCategory uses Bar and Line.
 */
package com.zenbetor.viconnect.logic.analysis.reports;

public enum ReportType {
    Line,
    Bar,
    None
}
