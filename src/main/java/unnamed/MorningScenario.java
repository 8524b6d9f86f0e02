/*
 * Describes the morning demo scenario. Icon, title, description and the value 30 are the same in
 * every instance, so only the selected flag and progress tell instances apart. The IndexedValues2
 * getters expose each field under an index name.
 */
package unnamed;

import com.zenbetor.vicare.R;

public final class MorningScenario implements IndexedValues2 {
    public final int iconRes;
    public final int progress;
    public final boolean selected;
    public final int subtitleRes;
    public final int timeRes;
    public final int titleRes;

    public MorningScenario(int i, boolean z) {
        this.selected = z;
        this.progress = i;
        this.iconRes = R.drawable.ic_sunrise;
        this.titleRes = R.string.demo_scenario_morning_title;
        this.subtitleRes = R.string.demo_scenario_morning_description;
        // A plain 30, not taken from R like the three fields above; getTertiaryIndex returns it.
        this.timeRes = 30;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MorningScenario)) {
            return false;
        }
        MorningScenario morningScenario = (MorningScenario) obj;
        // Comparing only selected and progress is enough, because every other field holds the same
        // constant in all instances.
        return this.selected == morningScenario.selected && this.progress == morningScenario.progress;
    }

    @Override
    public final int hashCode() {
        // Example: selected true and progress 5 give 1231 * 31 + 5 = 38166.
        return Integer.hashCode(this.progress) + (Boolean.hashCode(this.selected) * 31);
    }

    @Override
    public final String toString() {
        return "Morning(selected=" + this.selected + ", progress=" + this.progress + ")";
    }

    @Override // unnamed.IndexedValues2
    public final int getQuinaryIndex() {
        return this.progress;
    }

    @Override // unnamed.IndexedValues2
    public final int getSecondaryIndex() {
        return this.subtitleRes;
    }

    @Override // unnamed.IndexedValues2
    public final int getPrimaryIndex() {
        return this.titleRes;
    }

    @Override // unnamed.IndexedValues2
    public final boolean isEnabled() {
        return this.selected;
    }

    @Override // unnamed.IndexedValues2
    public final int getTertiaryIndex() {
        return this.timeRes;
    }

    @Override // unnamed.IndexedValues2
    public final int getQuaternaryIndex() {
        return this.iconRes;
    }
}
