package unnamed;

import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each call builds a new sheet state from the given initial SheetValue plus the stored flag and
 * callbacks.
 */
public final class SheetStateFactory implements Function1 {
	public final boolean skipPartialExpansion;
	public final Function0 onHidden;
	public final Function0 onShown;
	public final Function1 onStateChange;

	public SheetStateFactory(boolean skipPartialExpansion, Function0 onHidden, Function0 onShown, Function1 onStateChange) {
		this.skipPartialExpansion = skipPartialExpansion;
		this.onHidden = onHidden;
		this.onShown = onShown;
		this.onStateChange = onStateChange;
	}

	@Override
	public Object invoke(Object object) {
		// The argument must be a SheetValue, otherwise ClassCastException. skipHiddenState is not
		// captured, so it gets its default, false.
		return new androidx.compose.material3.SheetState(this.skipPartialExpansion, this.onHidden, this.onShown, (SheetValue) object, this.onStateChange, false);
	}
}
