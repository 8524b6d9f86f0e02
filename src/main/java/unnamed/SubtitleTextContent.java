/*
 * Composable content that shows a title and a subtitle, each with its own packed colour, through
 * SettingsComponents.showFullLabeledItem.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SubtitleTextContent implements Function3
{
    public final String text;
    public final long color;
    public final String subtitle;
    public final long subtitleColor;
    
    /**
     * Parameter order differs from field order: both colours come first, then the two strings.
     */
    public SubtitleTextContent(final long color, final long subtitleColor, final String text, final String subtitle) {
        this.text = text;
        this.color = color;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ModifierFactory moduleFactory = (ModifierFactory)o;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o2;
        final int intValue = (Integer)o3;
        moduleFactory.getClass();
        // The first argument is false only when bit 4 of the flags is set and bit 0 is clear. For
        // example, 16 gives false, while 17 and 0 give true. When the composer declines, the group
        // is skipped.
        if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
            final ColorValue colorValue = new ColorValue(this.color);
            final ColorValue colorValue2 = new ColorValue(this.subtitleColor);
            SettingsComponents.showFullLabeledItem(this.text, null, colorValue, null, this.subtitle, colorValue2, null, null, null, composer, 0, 922);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
