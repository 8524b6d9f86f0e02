package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Emits no content. When n returns false, B is the only call made. Otherwise it just returns
 * Unit.a.
 */
public final class ContentLambdaC implements Function2 {
    public static final ContentLambdaC INSTANCE = new ContentLambdaC();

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
