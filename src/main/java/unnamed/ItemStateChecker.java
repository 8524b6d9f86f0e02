/*
 * Returns false only when the style's platform paragraph style has an emoji support match value of
 * 1; a missing platform style or paragraph style gives true, as does any other value.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.EmojiSupportMatch;

public final class ItemStateChecker {
    public static final boolean isNotSingleChild(TextStyle composeState) {
        Bridge2 bridge2 = composeState.platformStyle;
        PlatformParagraphStyle paragraphStyle;

        EmojiSupportMatch emojiSupportMatch;
        if (bridge2 != null && (paragraphStyle = bridge2.paragraphStyle) != null) {
            emojiSupportMatch = new EmojiSupportMatch(paragraphStyle.emojiSupportMatch);
        } else {
            emojiSupportMatch = null;
        }
        return !(emojiSupportMatch != null && emojiSupportMatch.value == 1);
    }
}
