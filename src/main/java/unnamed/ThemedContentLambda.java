package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Provides a content color chosen from the scheme, then composes content under it.
 */
public final class ThemedContentLambda implements Function2 {

    public final ColorScheme3 colorScheme;

    public final boolean usePrimary;

    public final Function2<androidx.compose.runtime.a, Integer, Unit> content;

    public ThemedContentLambda(ColorScheme3 colorScheme, boolean usePrimary, Function2 content) {
        this.colorScheme = colorScheme;
        this.usePrimary = usePrimary;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        int intValue = ((Number) o1).intValue();
        if (composer.n(intValue & 1, (intValue & 3) != 2)) {
            composer.J(-864293207);
            composer.C();
            ProvidableLocal contentColor = ColorLocals.contentColor;
            boolean usePrimary = this.usePrimary;
            ColorScheme3 colorScheme = this.colorScheme;
            // usePrimary picks primaryColor, otherwise secondaryColor.
            long color = usePrimary ? colorScheme.primaryColor : colorScheme.secondaryColor;
            // content runs only inside the provider, so it reads the chosen color through
            // ColorLocals.contentColor.
            CompositionLocalProviderKt.provideLocals(contentColor.provides(new ColorValue(color)), ComposableLambdaFactory.create(-893579015, new ContentWrapperLambda(content), composer), composer, 56);
            composer.J(-863072055);
            composer.C();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
