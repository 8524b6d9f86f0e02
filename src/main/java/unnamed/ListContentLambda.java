/*
 * Wraps tab content so Compose can call it as a two-argument function, supplying the stored tab
 * positions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListContentLambda implements Function2 {
    public final Function3<List<TabPosition>, androidx.compose.runtime.Composer, Integer, Unit> content;
    public final ArrayList tabPositions;

    public ListContentLambda(Function3 content, ArrayList tabPositions) {
        this.content = content;
        this.tabPositions = tabPositions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The first argument is false when the low two bits of the flags equal 2; if shouldExecute
        // returns false, the group is skipped and content is not called.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            this.content.invoke(this.tabPositions, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
