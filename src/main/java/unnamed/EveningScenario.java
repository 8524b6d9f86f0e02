/*
 * Immutable demo scenario entry for the evening. It exposes fixed drawable and string resource
 * ids, a constant 30, and a caller-given progress and selected flag through the IndexedValues2
 * getters. Only selected and progress vary between instances, so equals, hashCode and toString use
 * just those two.
 */
package unnamed;

import com.zenbetor.vicare.R;

public final class EveningScenario implements IndexedValues2 {

	public final boolean selected;

	public final int iconRes;

	public final int titleRes;

	public final int progress;

	public final int descriptionRes;

	public final int durationMinutes;

	public EveningScenario(final int n, final boolean selected){
		this.selected = selected;
		this.progress = n;
		final int indexedIcon = R.drawable.ic_sunset;
		this.iconRes = indexedIcon;
		final int indexedTitle = R.string.demo_scenario_evening_title;
		this.titleRes = indexedTitle;
		final int indexedDescription = R.string.demo_scenario_evening_description;
		this.descriptionRes = indexedDescription;
		this.durationMinutes = 30;
	}

	@Override
	public final boolean equals(final Object o){
		if (this == o) {
			return true;
		}
		if(o instanceof EveningScenario == false)
			return false;
		EveningScenario s = (EveningScenario)o;
		if(this.selected != s.selected){
			return false;
		}
		if(this.progress != s.progress)
			return false;
		return true;
	}

	/**
	 * Index mapping: primary is the title, secondary the description, tertiary the fixed 30,
	 * quaternary the icon, and quinary the progress.
	 */
	@Override
	public final int getPrimaryIndex() {
		return this.titleRes;
	}

	@Override
	public final int getQuaternaryIndex(){
		return this.iconRes;
	}

	@Override
	public final int getQuinaryIndex(){
		return this.progress;
	}

	@Override
	public final int getSecondaryIndex(){
		return this.descriptionRes;
	}

	@Override
	public final int getTertiaryIndex(){
		return this.durationMinutes;
	}

	@Override
	public final int hashCode() {
		// Example: selected true with progress 5 gives 1231 * 31 + 5 = 38166, the same fields that
		// equals compares.
		int hashCode = Boolean.hashCode(this.selected);
		hashCode = hashCode * 0x1f + Integer.hashCode(this.progress);
		return hashCode;
	}

	@Override
	public final boolean isEnabled() {
		return this.selected;
	}

	@Override
	public final String toString(){
		final StringBuilder sb = new StringBuilder();
		sb.append("Evening(selected=");
		sb.append(this.selected);
		sb.append(", progress=");
		sb.append(this.progress);
		sb.append(")");
		return sb.toString();
	}
}
