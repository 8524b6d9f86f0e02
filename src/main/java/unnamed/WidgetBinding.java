/*
 * Binds a root view group with its title, divider and subtitle views; kind decides which widget
 * class getRoot casts the root to.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbetor.vicare.view.checkbox.CheckBoxWithLinksComponent;
import com.zenbetor.vicare.view.herovalueview.HeroValueWidget;

public final class WidgetBinding implements RootViewProvider {

    public final ViewGroup root;
    public final TextView title;
    public final View divider;
    public final TextView subtitle;
    // Selects which widget class the root view is
    public final int kind;

    public WidgetBinding(ViewGroup root, TextView title, View divider, TextView subtitle, int kind) {
        this.kind = kind;
        this.root = root;
        this.title = title;
        this.divider = divider;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        // Kind 0 returns the root as CheckBoxWithLinksComponent and every other value as
        // HeroValueWidget. A root of the other class throws ClassCastException here, not at
        // construction.
        return switch (kind) {
            case 0 -> (CheckBoxWithLinksComponent) root;
            default -> (HeroValueWidget) root;
        };
    }
}
