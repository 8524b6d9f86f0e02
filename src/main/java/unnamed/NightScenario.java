/*
 * Value object for the night demo scenario. It exposes its fixed resources and values through the
 * five numbered getters of IndexedValues2: title, description, a 30-minute duration, icon, then
 * progress, with isEnabled reporting selected. Equality and hashing use only selected and
 * progress, since the other four fields are the same constants in every instance.
 */
package unnamed;

import com.zenbetor.vicare.R;

/**
 * A night scenario configuration.
 */
public final class NightScenario implements IndexedValues2 {

    public final boolean selected;
    public final int progress;

    /**
     * Creates a new night scenario with these parameters.
     *
     * @param progress progress of the demo run
     * @param selected true to have this scenario selected
     */
    public NightScenario(int progress, boolean selected) {
        this.selected = selected;
        this.progress = progress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NightScenario)) {
            return false;
        }
        NightScenario that = (NightScenario) o;
        if (this.selected != that.selected) {
            return false;
        }
        return progress == that.progress;
    }

    @Override
    public int hashCode() {
        // Example: selected true and progress 5 give 1231 * 31 + 5 = 38166.
        return Boolean.hashCode(this.selected) * 31 + Integer.hashCode(this.progress);
    }

    @Override
    public String toString() {
        return "Night(selected=" + this.selected
                + ", progress=" + this.progress + ")";
    }

    @Override
    public int getPrimaryIndex() {
        return titleRes;
    }

    @Override
    public int getSecondaryIndex() {
        return descriptionRes;
    }

    @Override
    public int getTertiaryIndex() {
        // Unlike the first, second and fourth getters, this returns a plain count rather than a
        // resource id.
        return durationMinutes;
    }

    @Override
    public int getQuaternaryIndex() {
        return iconRes;
    }

    @Override
    public int getQuinaryIndex() {
        return progress;
    }

    @Override
    public boolean isEnabled() {
        return selected;
    }

    /**
     * Although declared after the methods, these initializers run during construction, before the
     * constructor body, so the getters see them set once an instance exists.
     */
    public final int iconRes = R.drawable.ic_reduced;
    public final int titleRes = R.string.demo_scenario_night_title;
    public final int descriptionRes = R.string.demo_scenario_night_with_dynamic_tariff_description;
    public final int durationMinutes = 30;
}
