/*
 * Captures the arguments of one HeadlineText call so Compose can replay it as a function of a
 * Composer and an Integer. invoke sets the lowest bit of the stored changed mask and converts it
 * through AppUtils2.updateChangedFlags. It passes kind, modifier and value along unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {
	public ComposableCallLambda(int kind, Modifier modifier, long value, int changedFlags) {
		this.kind = kind;
		this.modifier = modifier;
		this.value = value;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object var, Object other) {
		Composer composer = (Composer) var;
		((Integer) other).intValue();
		int packed = AppUtils2.updateChangedFlags(changedFlags | 1);
		HeadlineTextKt.HeadlineText(kind, modifier, value, composer, packed);
		return Unit.INSTANCE;
	}

	public final int kind;
	public final Modifier modifier;
	public final long value;
	public final int changedFlags;
}
