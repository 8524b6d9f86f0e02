/*
 * Supplies a modifier by wrapping the current source in a new ParamNodeElement on each call.
 */
package unnamed;

public final class ModifierProvider2 implements ModifierProvider {
	public IndexSelectable source;
	public IndexSelectable fallback;

	@Override
	public androidx.compose.ui.Modifier getModifier() {
		IndexSelectable s = this.source;
		return new ParamNodeElement(s);
	}
}
