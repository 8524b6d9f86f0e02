/*
 * Subject groups that tag a report category; ReportCategory uses Consumption and Temperature.
 */
package com.zenbetor.viconnect.logic.analysis.reports;

public enum ReportTag {
    All,
    Consumption,
    Production,
    Temperature,
    Others
}
