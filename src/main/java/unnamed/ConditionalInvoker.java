/*
 * Runs the wrapped action when invoked and picks the return value by kind. Kinds 0 and any
 * unlisted value skip a null action, while kinds 1 to 3 call it unconditionally, so a null action
 * there throws NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {

	public final int kind;
	public final Function0 action;

	public ConditionalInvoker(int kind, Function0 function0) {
		this.kind = kind;
		this.action = function0;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				Function0 openExternalLink = this.action;
				if (openExternalLink != null) {
					openExternalLink.invoke();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				Function0 invoke = this.action;
				invoke.invoke();
				// Only kind 1 returns Boolean.TRUE; every other kind returns Unit.
				return Boolean.TRUE;
			}
			case 2: {
				Function0 invoke = this.action;
				invoke.invoke();
				return Unit.INSTANCE;
			}
			case 3: {
				final Function0 function0 = this.action;
				function0.invoke();
				return Unit.INSTANCE;
			}
			default: {
				Function0 it = this.action;
				if (it != null) {
					it.invoke();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
