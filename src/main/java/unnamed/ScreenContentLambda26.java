/*
 * Repeats one of two modifier-only composable calls when Compose recomposes. Kind 0 calls
 * AssignVentilationUnitDescription, and any other kind calls LayoutModifiers.composeLayoutNode.
 * Both calls receive the stored modifier and the Composer passed to invoke.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnitScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda26 implements Function2 {
	public final int kind;
	public final androidx.compose.ui.Modifier modifier;

	/**
	 * Only modifier and kind are stored; both branches pass AppUtils2.interleaveBits(1) as the
	 * flags.
	 */
	public ScreenContentLambda26(androidx.compose.ui.Modifier modifier, int changed, int kind) {
		this.kind = kind;
		this.modifier = modifier;
	}

	@Override
	public Object invoke(Object arg0, Object arg1) {
		switch(kind) {
			case 0: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg0;
				int changed = ((Integer)arg1).intValue();
				AssignVentilationUnitScreenKt.AssignVentilationUnitDescription(modifier, composer, AppUtils2.interleaveBits(1));
				return Unit.INSTANCE;
			}
			default: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg0;
				int changed = ((Integer)arg1).intValue();
				LayoutModifiers.composeLayoutNode(modifier, composer, AppUtils2.interleaveBits(1));
				return Unit.INSTANCE;
			}
		}
	}
}
