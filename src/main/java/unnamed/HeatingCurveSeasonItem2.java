/*
 * Holds one season row of the heating curve season list: the season with its title and
 * description, which equals and hashCode both use in full.
 */
package unnamed;

import com.zenbetor.viconnect.logic.heatingcurve.value.HeatingCurveSeason;

public final class HeatingCurveSeasonItem2 {
    public final String description;
    public final HeatingCurveSeason season;
    public final String title;

    /**
     * Title and description must be non-null, since equals and hashCode call methods on them.
     */
    public HeatingCurveSeasonItem2(HeatingCurveSeason heatingCurveSeason, String str, String str2) {
        this.season = heatingCurveSeason;
        this.title = str;
        this.description = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HeatingCurveSeasonItem2) {
            HeatingCurveSeasonItem2 heatingCurveSeasonItem = (HeatingCurveSeasonItem2) obj;
            // The season is compared by reference, and the two strings by content.
            if (this.season == heatingCurveSeasonItem.season && this.title.equals(heatingCurveSeasonItem.title) && this.description.equals(heatingCurveSeasonItem.description)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        return this.description.hashCode() + HashCodes.hashWith(this.season.hashCode() * 31, 31, this.title);
    }

    public final String toString() {
        // The text is labelled HeatingCurveSeasonViewModel, not with this class's name.
        StringBuilder sb = new StringBuilder("HeatingCurveSeasonViewModel(season=");
        sb.append(this.season);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        return StringBuilders.append(sb, this.description, ")");
    }
}
