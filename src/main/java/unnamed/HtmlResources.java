package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import com.zenbetor.vicare.view.HtmlTextView;
import java.util.List;

/**
 * HTML string resources for hand-written composition code that passes the Composer itself. Kotlin
 * code cannot call a composable with an explicit Composer, so this forwards to the compiled form of
 * HtmlAnnotatedString.kt's htmlStringResource (arguments: id, attributes, linkColor, composer,
 * changed, default mask).
 */
public final class HtmlResources {

    private HtmlResources() {
    }

    public static AnnotatedString htmlStringResource(int textRes, List<? extends HtmlTextView.HtmlAttribute> attributes,
            long linkColor, Composer composer, int changed, int defaults) {
        return HtmlAnnotatedStringKt.htmlStringResource(textRes, attributes, linkColor, composer, changed, defaults);
    }
}
