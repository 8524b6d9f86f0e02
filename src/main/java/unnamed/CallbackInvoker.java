/*
 * Puts two unrelated one-argument callbacks behind one Function1, chosen by kind. Kind 0 ignores
 * its argument and cancels the CancellationTokenSource held in target. Any other kind reads the
 * element of the List target at the given numeric index and returns null.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function1 {
	public final int kind;
	public final Object target;

	public CallbackInvoker(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object input) {
		switch (kind) {
			// The throwable is ignored; any failure just cancels the target token source.
			case 0: {
				Throwable cause = (Throwable) input;
				com.google.android.gms.tasks.CancellationTokenSource resetter = (com.google.android.gms.tasks.CancellationTokenSource) target;
				resetter.cancel();
				return Unit.INSTANCE;
			}
			default: {
				List<?> list = (List<?>) target;
				// Any boxed number is accepted and intValue truncates it; an index outside the
				// list throws IndexOutOfBoundsException.
				int index = ((Number) input).intValue();
				list.get(index);
				return null;
			}
		}
	}
}
