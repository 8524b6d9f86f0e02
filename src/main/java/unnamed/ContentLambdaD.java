package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Emits no content. B runs only when n returns false. The result is always Unit.INSTANCE.
 */
public final class ContentLambdaD implements Function2 {
    public static final ContentLambdaD INSTANCE = new ContentLambdaD();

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
