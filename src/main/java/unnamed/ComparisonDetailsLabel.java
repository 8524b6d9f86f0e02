/*
 * Immutable value holding a title and two labels. Equality compares only the three strings, while
 * hashing and text also fold in one fixed drawable resource id.
 */
package unnamed;

import com.zenbetor.vicare.R;

public final class ComparisonDetailsLabel {
    public final String topLabel;
    public final String bottomLabel;
    public final String title;

    public ComparisonDetailsLabel(String title, String topLabel, String bottomLabel) {
        this.title = title;
        this.topLabel = topLabel;
        this.bottomLabel = bottomLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComparisonDetailsLabel)) {
            return false;
        }
        ComparisonDetailsLabel comparisonDetailsLabelViewModel = (ComparisonDetailsLabel) obj;
        // All three strings must match, so two labels that differ only in bottomLabel are not
        // equal.
        if (this.title.equals(comparisonDetailsLabelViewModel.title) && this.topLabel.equals(comparisonDetailsLabelViewModel.topLabel) && this.bottomLabel.equals(comparisonDetailsLabelViewModel.bottomLabel)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the fixed resource id's hash times 31, passes it through HashCodes.hashWith
        // with title and then with topLabel, and adds bottomLabel's hash last. The id never
        // changes, so it shifts every hash by the same start value.
        return this.bottomLabel.hashCode() + HashCodes.hashWith(HashCodes.hashWith(Integer.hashCode(R.drawable.ic_vi_care_plus_comparison_energy_consumption) * 31, 31, this.title), 31, this.topLabel);
    }

    @Override
    public final String toString() {
        // The text lists the fixed resource id as imageResource ahead of the title and the two
        // labels.
        return StringBuilders.appendAll(StringBuilders.start(R.drawable.ic_vi_care_plus_comparison_energy_consumption,
                "ComparisonDetailsLabelViewModel(imageResource=", ", title=", this.title, ", topLabel="), this.topLabel,
                ", bottomLabel=", this.bottomLabel, ")");
    }
}
