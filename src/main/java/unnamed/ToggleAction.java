/*
 * Zero-argument callback that reports a flipped boolean: invoke calls onToggle with the negation
 * of current and the target, e.g. current true sends (false, target).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleAction implements Function0 {
	public final Function2 onToggle;
	public final boolean current;
	public final Object target;

	public ToggleAction(Object target, Function2 onToggle, boolean current) {
		this.onToggle = onToggle;
		this.current = current;
		this.target = target;
	}

	@Override
	public Object invoke() {
		onToggle.invoke(!current, target);
		return Unit.INSTANCE;
	}
}
