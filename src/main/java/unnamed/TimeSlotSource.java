/*
 * Describes a bounded, scaled value with a current index, which is updated through a suspending
 * call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TimeSlotSource {
    kotlin.ranges.IntRange getLimits();

    int getCount();

    float getScale();

    float getWeight();

    int getIndex();

    Object updateValue(int i, Continuation<? super Unit> continuation);
}
