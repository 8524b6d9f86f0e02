/*
 * Carries the single required ReadMoreType argument of the read-more navigation action. It exposes
 * that argument as a Bundle under the key "type", reports R.id.action_readMore as the action id,
 * and compares instances by the argument's value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.readmore.TariffsReadMoreScreen;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public final class ActionReadMoreArgs implements BundleProvider {
	public final HashMap arguments = new HashMap();

	public ActionReadMoreArgs(TariffsReadMoreScreen.ReadMoreType type) {
		// A null type is reported to ErrorReporter and then throw null raises
		// NullPointerException, so construction never completes with a null type.
		if (type == null) {
			ErrorReporter.reportNullArgument("Argument \"type\" is marked as non-null but was passed a null value.");
			throw null;
		} else {
			this.arguments.put("type", type);
		}
	}

	public TariffsReadMoreScreen.ReadMoreType getType() {
		return (TariffsReadMoreScreen.ReadMoreType) this.arguments.get("type");
	}

	@Override
	public Bundle getBundle() {
		Bundle result = new Bundle();
		if (this.arguments.containsKey("type")) {
			TariffsReadMoreScreen.ReadMoreType type = (TariffsReadMoreScreen.ReadMoreType) this.arguments.get("type");
			// A non-Parcelable class falls back to Serializable; Java enums are Serializable, so
			// an enum type is stored with putSerializable.
			if (!Parcelable.class.isAssignableFrom(TariffsReadMoreScreen.ReadMoreType.class) && type != null) {
				if (Serializable.class.isAssignableFrom(TariffsReadMoreScreen.ReadMoreType.class)) {
					result.putSerializable("type", (Serializable) Serializable.class.cast(type));
					return result;
				}
				CommonHelpers2.throwUnsupported(TariffsReadMoreScreen.ReadMoreType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				return null;
			}
			// Reached for a Parcelable class or a null value; casting null yields null, so a null
			// value is stored as a null Parcelable.
			result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
		}
		return result;
	}

	@Override
	public int getIndex() {
		return R.id.action_readMore;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		} else {
			if (object != null && ActionReadMoreArgs.class == object.getClass()) {
				ActionReadMoreArgs that = (ActionReadMoreArgs) object;
				// Key presence is compared first, then the values null-safely through getType.
				if (this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
					return false;
				}

				if (this.getType() != null) {
					if (!this.getType().equals(that.getType())) {
						return false;
					}
				} else if (that.getType() != null) {
					return false;
				}

				return true;
			}

			return false;
		}
	}

	@Override
	public int hashCode() {
		// A null type contributes 0 to the hash.
		return HashCodes.combine(31, this.getType() != null ? this.getType().hashCode() : 0, 31, R.id.action_readMore);
	}


	@Override
	public String toString() {
		return StringBuilders.withInt(R.id.action_readMore, "ActionReadMore(actionId=", "){type=").
				append(this.getType()).append("}").toString();
		}
}
