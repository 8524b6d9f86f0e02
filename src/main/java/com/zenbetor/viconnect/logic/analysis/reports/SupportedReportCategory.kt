/*
 * Pairs a report category with its analysis properties as a serializable value that is compared
 * and hashed by both fields together.
 */
package com.zenbetor.viconnect.logic.analysis.reports

import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import java.io.Serializable

open class SupportedReportCategory(
        val category: ReportCategory,
        val properties: List<AnalysisProperty>
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SupportedReportCategory) {
            return false
        }

        // List equality depends on order, so the same properties in a different order make the
        // categories unequal.
        return category == other.category && properties == other.properties
    }

    override fun hashCode(): Int {
        // Example: a category hash of 2 and a properties hash of 5 give 31 * 2 + 5 = 67.
        return 31 * category.hashCode() + properties.hashCode()
    }

    override fun toString(): String {
        return "BaseReportCategory(category=$category, properties=$properties)"
    }
}
