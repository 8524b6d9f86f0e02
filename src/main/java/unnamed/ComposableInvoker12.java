/*
 * Stores a styled-text call's arguments so Compose can re-run it. invoke forwards them in
 * TextComposables2.styledText's parameter order, together with the composer given at call time.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of TextComposables2.styledText so the call can be replayed with whatever Composer is
 * passed to invoke.
 */
public final class ComposableInvoker12 implements Function2 {

    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final ColorsPalette style;
    public final int index;
    public final int count;
    public final TextDecoration typography;
    public final int changed;
    public final int defaultFlags;


    /**
     * Parameters arrive in a different order from the fields; each one is copied unchanged.
     */
    public ComposableInvoker12(int index, int count, int changed, int defaultFlags, long color, ColorsPalette style, TextDecoration typography, androidx.compose.ui.Modifier modifier, String text) {

        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.index = index;
        this.count = count;
        this.typography = typography;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }


    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The lowest bit of changed is set before AppUtils2.interleaveBits transforms it, and
        // defaultFlags passes through unchanged. The composer is inserted between typography and
        // modifier.
        TextComposables2.styledText(this.index, this.count, AppUtils2.interleaveBits(this.changed | 1), this.defaultFlags, this.color, this.style, this.typography, composer, this.modifier, this.text);
        // Function2 must return an object, so Unit.INSTANCE is returned in place of a result.
        return Unit.INSTANCE;
    }
}
