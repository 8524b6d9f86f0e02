/*
 * Holds a JSON object's members in a Gson LinkedTreeMap built with false; equality and hash code
 * come only from that map, so equal members mean equal objects.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Comparator;

public final class JsonObjectElement extends JsonElement2 {

	public final LinkedTreeMap<String, JsonElement2> members;

	public JsonObjectElement() {
		this.members = new LinkedTreeMap<>(false);
	}

	@Override
	public final boolean equals(Object equalityObject) {
		return equalityObject == this || (equalityObject instanceof JsonObjectElement && ((JsonObjectElement) equalityObject).members.equals(this.members));
	}

	@Override
	public final int hashCode() {
		return this.members.hashCode();
	}
}
