/*
 * Holds one shared TextStyle, a copy of TextStyle.DEFAULT with a custom StyleSpec, built once when
 * the class loads.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class DefaultStates2 {

    public static final TextStyle DEFAULT_STATE;

    static {
        StyleSpec styleSpec = new StyleSpec(0, StyleSpec.Presets.DEFAULT, 0);

        DEFAULT_STATE = ComposeState.copy(TextStyle.DEFAULT, 0L, 0L, null, null, 0L, 0L, EmptyStateHolder.defaultValue, styleSpec, 15204351);
    }
}
