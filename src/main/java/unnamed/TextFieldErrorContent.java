/*
 * Composable that shows a text field's error message as one line of styled text in the given
 * color, tagged for UI tests.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;

public final class TextFieldErrorContent implements Function2 {

    public final String errorText;
    public final long errorColor;


    public TextFieldErrorContent(String errorText, long errorColor) {
        this.errorText = errorText;
        this.errorColor = errorColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Skips the body when Compose reports unchanged arguments.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Tests locate this text by its tag, so renaming the tag changes how tests must find
            // it.
            androidx.compose.ui.Modifier modifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "text_field_error");
            TextComposables2.styledTextSingleLine(this.errorText, modifier, this.errorColor, null, 0, 0, 0, null, composer, 48, 248);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
