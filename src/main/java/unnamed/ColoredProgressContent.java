/*
 * A composable lambda body that draws the full-screen progress background in the color fixed at
 * construction, or skips its group when Compose reports nothing changed.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ColoredProgressContent implements Function3 {
	public final long color;

	public ColoredProgressContent(long color) {
		this.color = color;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		TransitionProvider animatedContentScope = (TransitionProvider)scopeArg;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
		int i = (Integer)changedArg;
		// With i = 16, i & 0x11 equals 16, so false is passed and bit 0 is clear; shouldExecute
		// may then skip, and skipToGroupEnd runs.
		if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
			FullScreenProgressKt.ProgressIndicatorBackground(null, this.color, composer, 0);
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
