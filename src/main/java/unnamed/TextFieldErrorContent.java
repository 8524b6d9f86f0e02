package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable that draws the error text on a single line in the given color.
 */
public final class TextFieldErrorContent implements Function2 {

    public final String errorText;
    public final long errorColor;


    public TextFieldErrorContent(String errorText, long errorColor) {
        this.errorText = errorText;
        this.errorColor = errorColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changed = (Integer) obj2;
        if (composer.n(changed & 1, (changed & 3) != 2)) {
            // UI tests can look up the error by the "text_field_error" tag, so renaming it breaks
            // those lookups.
            androidx.compose.ui.d modifier = StringResources2.withTestTag(androidx.compose.ui.d.a.c, "text_field_error");
            TextComposablesKt.styledTextSingleLine(this.errorText, modifier, this.errorColor, null, 0, 0, 0, null, composer, 48, 248);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
