package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Emits no content. When n returns false, B is the only call made. Otherwise it just returns
 * Unit.INSTANCE.
 */
public final class ContentLambdaA implements Function2 {
    public static final ContentLambdaA INSTANCE = new ContentLambdaA();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (!aVar.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
