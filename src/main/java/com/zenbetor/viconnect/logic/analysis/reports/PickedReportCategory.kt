/*
 * Marks a category and its properties as picked by the user, and inherits fields, hashing and
 * serializability from SupportedReportCategory.
 */
package com.zenbetor.viconnect.logic.analysis.reports

import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty

class PickedReportCategory(
        category: ReportCategory,
        properties: List<AnalysisProperty>
) : SupportedReportCategory(category, properties) {

    /**
     * The other object must also be a PickedReportCategory before category and properties are
     * compared, so from this side a picked category never equals a plain supported one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PickedReportCategory) {
            return false
        }

        if (!super.equals(other)) {
            return false
        }

        return true
    }

    override fun toString(): String {
        return "PickedReportCategory(${super.toString()})"
    }
}
