/*
 * Models screen rows as ScreenItem subclasses for text, number and button items. Each carries an
 * ItemMarker style and an optional icon resource. The defaults bit mask that each subclass passes
 * decides whether the icon is kept. Most style classes expose a shared INSTANCE.
 */
package unnamed;

import com.zenbetor.vicare.R;

public abstract class ScreenItem {
    public final Integer iconRes;

    public interface ItemMarker {
    }

    /**
     * The marker is accepted but not stored. Bit 8 of defaults forces iconRes to null whatever is
     * passed. NumberItem passes 9, which has bit 8 set, so a NumberItem never has an icon.
     */
    public ScreenItem(ItemMarker marker, Integer iconRes, int defaults) {
        iconRes = (defaults & 8) != 0 ? null : iconRes;
        this.iconRes = iconRes;
    }

    public static final class TextItem extends ScreenItem {
        public final CharSequence text;
        public final int count;
        public final TextStyle2 style;

        public TextItem(String str, int i, TextStyle2 item) {
            // Passes the style as the marker along with defaults 8, so a TextItem never carries an
            // icon.
            super(item, null, 8);

            this.text = str;
            this.count = i;
            this.style = item;
        }

        public abstract static class TextStyle2 implements ItemMarker {
            public static final class BoldStyle extends TextStyle2 {
                public static final BoldStyle INSTANCE = new BoldStyle();
            }

            public static final class ItalicStyle extends TextStyle2 {
                public static final ItalicStyle INSTANCE = new ItalicStyle();
            }
        }
    }

    public static final class NumberItem extends ScreenItem {
        public final int value;
        public final NumberItemType type;

        public NumberItem(int i) {
            super(NumberItemType.Default.INSTANCE, null, 9);
            value = i;
            type = NumberItemType.Default.INSTANCE;
        }

        public abstract static class NumberItemType implements ItemMarker {
            public static final class Default extends NumberItemType {
                public static final Default INSTANCE = new Default();
            }
        }
    }

    public static final class ButtonItem extends ScreenItem {
        public final int contentId;
        public final CharSequence text;
        public final ButtonStyle style;
        public final int gravity;

        public ButtonItem(CharSequence charSequence, ButtonStyle buttonStyle, Integer num, int i, int defaults) {
            // ButtonItem checks its own bit 8 and nulls the icon before calling super. It then
            // passes 2, which has no bit 8, so the icon it resolved is kept. Bit 0x10 replaces the
            // gravity argument with 17.
            super(buttonStyle, (defaults & 8) != 0 ? null : num, 2);
            if ((defaults & 0x10) != 0) {
                i = 17;
            }

            // contentId is always R.id.mainContent, whatever arguments are given.
            int i2 = R.id.mainContent;
            this.contentId = i2;
            this.text = charSequence;
            this.style = buttonStyle;
            this.gravity = i;
        }

        public abstract static class ButtonStyle implements ItemMarker {

            /**
             * Unlike the other styles, FilledButtonStyle has no shared INSTANCE, so callers create
             * it themselves.
             */
            public static final class FilledButtonStyle extends ButtonStyle {

            }

            public static final class TextButtonStyle extends ButtonStyle {

                public static final TextButtonStyle INSTANCE = new TextButtonStyle();
            }

            public static final class OutlinedButtonStyle extends ButtonStyle {
                public static final OutlinedButtonStyle INSTANCE = new OutlinedButtonStyle();
            }
        }
    }
}
