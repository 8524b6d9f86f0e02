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
		androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerArg;
		int i = (Integer)changedArg;
		// The changed flags decide this pass. The background is drawn in the given color only when
		// the check passes; otherwise the composer handles the skip.
		if (composer.n(i & 1, (i & 0x11) != 16)) {
			FullScreenProgressKt.ProgressIndicatorBackground(null, this.color, composer, 0);
		} else {
			composer.B();
		}

		return Unit.INSTANCE;
	}
}
