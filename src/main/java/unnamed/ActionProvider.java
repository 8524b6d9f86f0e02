/*
 * Declares a source of actions: each call to createAction yields a function that consumes an
 * ActionTarget.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ActionProvider {
    Function1<ActionTarget, Unit> createAction();
}
