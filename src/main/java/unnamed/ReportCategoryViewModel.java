/*
 * An immutable value describing one report category row: its name, description, number, picked
 * state, expanded flag and category. Two rows are equal when all six fields match.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.advancedreports.configuration.categories.CategoryPickedState;
import com.zenbetor.viconnect.logic.analysis.reports.SupportedReportCategory;

public final class ReportCategoryViewModel implements ReportProperty {
    public final String name;
    public final String description;
    public final String categoryNumber;
    public final CategoryPickedState pickedState;
    public final boolean isExpanded;
    public final SupportedReportCategory reportCategory;

    public ReportCategoryViewModel(String name, String description, String categoryNumber, CategoryPickedState pickedState, boolean isExpanded, SupportedReportCategory reportCategory) {
        this.name = name;
        this.description = description;
        this.categoryNumber = categoryNumber;
        this.pickedState = pickedState;
        this.isExpanded = isExpanded;
        this.reportCategory = reportCategory;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportCategoryViewModel)) {
            return false;
        }
        ReportCategoryViewModel reportCategoryViewModel = (ReportCategoryViewModel) other;
        // The strings and the category are compared with equals and the picked state by identity,
        // so this object's fields must not be null.
        return this.name.equals(reportCategoryViewModel.name) && this.description.equals(reportCategoryViewModel.description) && this.categoryNumber.equals(reportCategoryViewModel.categoryNumber) && this.pickedState == reportCategoryViewModel.pickedState && this.isExpanded == reportCategoryViewModel.isExpanded && this.reportCategory.equals(reportCategoryViewModel.reportCategory);
    }

    @Override
    public int hashCode() {
        // Folds the hashes of all six fields with multiplier 31, calling hashCode on each object
        // field, so those fields must also be non-null here.
        return this.reportCategory.hashCode() + FunctionalHelper.hashBoolean((this.pickedState.hashCode() + TransportContextLoader.hashCombine(TransportContextLoader.hashCombine(this.name.hashCode() * 31, 31, this.description), 31, this.categoryNumber)) * 31, 31, this.isExpanded);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.builderOf("ReportCategoryViewModel(name=", this.name, ", description=", this.description, ", categoryNumber=");
        sb.append(this.categoryNumber);
        sb.append(", pickedState=");
        sb.append(this.pickedState);
        sb.append(", isExpanded=");
        sb.append(this.isExpanded);
        sb.append(", reportCategory=");
        sb.append(this.reportCategory);
        sb.append(")");
        return sb.toString();
    }
}
