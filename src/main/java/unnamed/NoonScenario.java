/*
 * Describes the noon demo scenario. The constructor fixes the title, description, icon and a
 * 30-minute duration, while the selected flag and progress vary. The IndexedValues2 getters expose
 * these values by position.
 */
package unnamed;

import com.zenbetor.vicare.R;

public final class NoonScenario implements IndexedValues2 {
    public final boolean selected;
    public final int progress;
    public final int durationMinutes;
    public final int iconRes;
    public final int titleRes;
    public final int descriptionRes;

    public NoonScenario(final int progress, final boolean selected) {
        this.selected = selected;
        this.progress = progress;
        this.titleRes = R.string.demo_scenario_noon_title;
        this.descriptionRes = R.string.demo_scenario_noon_description;
        this.durationMinutes = 30;
        this.iconRes = R.drawable.ic_normal;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoonScenario)) {
            return false;
        }
        final NoonScenario noonScenario = (NoonScenario)o;
        // Only the two varying fields are compared, because the rest are the same in every
        // instance.
        return this.selected == noonScenario.selected && this.progress == noonScenario.progress;
    }

    @Override
    public final int hashCode() {
        // Example: progress 40 with selected true gives 40 + 1231*31 = 38201, and with selected
        // false gives 40 + 1237*31 = 38387.
        return this.progress + Boolean.hashCode(this.selected) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Noon(selected=");
        sb.append(this.selected);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Index mapping: primary is the title, secondary the description, tertiary the duration,
     * quaternary the icon and quinary the progress; isEnabled reports selected.
     */
    @Override
    public final boolean isEnabled() {
        return this.selected;
    }

    @Override
    public final int getQuaternaryIndex() {
        return this.iconRes;
    }

    @Override
    public final int getQuinaryIndex() {
        return this.progress;
    }

    @Override
    public final int getPrimaryIndex() {
        return this.titleRes;
    }

    @Override
    public final int getSecondaryIndex() {
        return this.descriptionRes;
    }

    @Override
    public final int getTertiaryIndex() {
        return this.durationMinutes;
    }
}
