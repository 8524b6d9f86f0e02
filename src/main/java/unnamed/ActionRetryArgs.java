/*
 * Holds the retry action's navigation arguments in a raw map and turns them into a Bundle under
 * the same string key, paired with the action id from getIndex. Equality, hashing and the text
 * form all read the progress through getOverallProgress.
 */
package unnamed;

import android.os.Bundle;

import com.zenbetor.vicare.R;

import java.util.HashMap;

public final class ActionRetryArgs implements BundleProvider {

	public final HashMap arguments = new HashMap();

	@Override
	public Bundle getBundle() {
		final Bundle __outBundle = new Bundle();
		final HashMap __argumentsMap = this.arguments;
		// With no entry in the map, the bundle still gets the key with the default 8, so a
		// receiver finds an int there either way.
		if (__argumentsMap.containsKey("@string/overallProgress")) {
			final int overallProgress = ((java.lang.Integer)__argumentsMap.get("@string/overallProgress")).intValue();
			__outBundle.putInt("@string/overallProgress", overallProgress);
		} else {
			__outBundle.putInt("@string/overallProgress", 8);
		}

		return __outBundle;
	}

	@Override
	public int getIndex() {
		return R.id.action_retry;
	}

	@Override
	public boolean equals(final java.lang.Object object) {
		if (this == object) {
			return true;
		}
		if (object != null) {
			if (ActionRetryArgs.class != object.getClass()) return false;
			final ActionRetryArgs that = (ActionRetryArgs) object;
			// Presence of the key is compared before the value, so an instance with the entry
			// never equals one without it.
			if (this.arguments.containsKey("@string/overallProgress") != that.arguments.containsKey("@string/overallProgress")) return false;
			if (getOverallProgress() != that.getOverallProgress()) return false;
			return true;
		}

		return false;
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + (getOverallProgress());
		// The constant term is the same for every instance, so only the progress changes the hash:
		// progress 5 gives 31 * 36 plus that constant.
		result = 31 * result + 2131427526;
		return result;
	}

	@Override
	public java.lang.String toString() {
		return StringBuilders.withInt(R.id.action_retry, "ActionRetry(actionId=", "){StringOverallProgress=").append(getOverallProgress()).append("}").toString();
	}

	public int getOverallProgress() {
		// Casts the raw map value to Integer, which is unboxed on return.
		final java.lang.Integer value = (java.lang.Integer)this.arguments.get("@string/overallProgress");
		return value;
	}

}
