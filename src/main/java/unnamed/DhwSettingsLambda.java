/*
 * Compose content lambda that shows a DhwSectionLambda, rebuilt from the captured index, fragment
 * and enabled flag, inside the app theme through ThemedContent.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.dhw.DhwSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class DhwSettingsLambda implements Function2 {
	public final DhwSettingsFragment screen;
	public final boolean enabled;
	public final int index;

	public DhwSettingsLambda(int index, DhwSettingsFragment screen, boolean enabled) {
		this.screen = screen;
		this.enabled = enabled;
		this.index = index;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		boolean z;
		androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
		int intValue = ((Integer) obj2).intValue();
		int i = DhwSettingsFragment.VIEW_STATE_DEFAULT;
		// When the low two bits equal 2 (bit 2 set, bit 1 clear), z is false, which lets
		// shouldExecute skip this call. The low bit goes in as its force flag.
		if ((intValue & 3) == 2) {
			z = false;
		} else {
			z = true;
		}
		if (aVar.shouldExecute(z, intValue & 1)) {
			// The inner lambda is remembered under the fixed key -910321716, so the composer can
			// reuse it across recompositions.
			AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-910321716, true, new DhwSectionLambda(this.index, screen, this.enabled), aVar, 54), aVar, 6);
		} else {
			aVar.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
