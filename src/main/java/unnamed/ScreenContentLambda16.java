/*
 * Compose lambda, called with a scope, a Composer and change flags, that renders
 * LegendBottomModalList from the five captured values, or skips its group when the composer allows
 * it.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;

public final class ScreenContentLambda16 implements Function3 {
	public final String title;
	public final String subtitle;
	public final int iconRes;
	public final List items;
	public final PaddingValues action;

	public ScreenContentLambda16(String str, String str2, int i, List list, PaddingValues value) {
		this.title = str;
		this.subtitle = str2;
		this.iconRes = i;
		this.items = list;
		this.action = value;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object integer) {
		boolean z;
		ComposerScope composerScope = (ComposerScope) obj;
		androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj2;
		int intValue = ((Integer) integer).intValue();
		// Throws NullPointerException for a null scope before anything is composed.
		composerScope.getClass();
		int i2 = intValue & 1;
		// Only when the flags under mask 17 equal 16 (bit 16 set, bit 1 clear) is z false, which
		// allows shouldExecute to skip. For example, flags 16 skip-eligible, 17 or 0 force
		// drawing. The low bit is passed as the force flag.
		if ((intValue & 17) != 16) {
			z = true;
		} else {
			z = false;
		}
		if (aVar.shouldExecute(z, i2)) {
			ModalListComposables.LegendBottomModalList(this.title, this.subtitle, this.iconRes, this.items, this.action, aVar, 0);
		} else {
			aVar.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
