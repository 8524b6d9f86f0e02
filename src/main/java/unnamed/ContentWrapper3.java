package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentWrapper3 implements Function3 {
    public final Function2<androidx.compose.runtime.a, Integer, Unit> content;

    public ContentWrapper3(ComposableLambdaImpl composableLambdaImpl) {
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope scope = (ConstraintsScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int i = ((Number) obj3).intValue();
        // Renders content unless the flags show nothing changed and the composer allows skipping;
        // otherwise the call is skipped.
        if (composer.n(i & 1, (i & 17) != 16)) {
            ContentRenderer.render(this.content, composer, 0);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
