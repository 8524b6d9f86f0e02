package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Emits no content. B runs only when n returns false. The result is always Unit.a.
 */
public final class ContentLambdaD implements Function2 {
    public static final ContentLambdaD INSTANCE = new ContentLambdaD();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj;
        int intValue = ((Number) obj2).intValue();
        if (!aVar.n(intValue & 1, (intValue & 3) != 2)) {
            aVar.B();
        }
        return Unit.a;
    }
}
