/*
 * Holds the title, subtitle, tag and action callback for one button entry in an item list. Title
 * and subtitle must be non-null, because getClass throws on null; tag and onAction are stored
 * unchecked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonModel extends ItemListBuilder {

    public final String title;
    public final String subtitle;
    public final String tag;
    public final Function0<Unit> onAction;

    public ButtonModel(String title, String subtitle, String tag, Function0<Unit> onAction) {
        title.getClass();
        subtitle.getClass();
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
        this.onAction = onAction;
    }
}
