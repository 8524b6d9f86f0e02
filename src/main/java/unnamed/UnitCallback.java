/*
 * Single-method interface that takes a Kotlin no-argument function returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface UnitCallback {

    void execute(Function0<Unit> callback);
}
