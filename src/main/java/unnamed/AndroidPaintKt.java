/*
 * Unwraps a PaintWrapper to the android Paint it holds and builds lookup tables that turn Paint
 * enum constants into small case numbers for switch statements.
 */
package unnamed;

import android.graphics.Paint;

import kotlin.jvm.internal.Reflection;

public final class AndroidPaintKt {
    /**
     * Returns the wrapper's paint field. When the type check fails, IllegalArgumentThrower is
     * called with a message naming the argument's runtime Kotlin class.
     */
    public static final Paint asNativePaint(PaintWrapper paintWrapper) {
        if (!(paintWrapper instanceof PaintWrapper)) {
            IllegalArgumentThrower.throwIllegalArgumentException("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received " + Reflection.getOrCreateKotlinClass(paintWrapper.getClass()).getQualifiedName());
        }
        return paintWrapper.paint;
    }

    /**
     * Each table is indexed by an enum constant's ordinal and holds a 1-based case number, with 0
     * for constants that are not listed. Catching NoSuchFieldError lets the tables still load when
     * a listed constant is absent at runtime.
     */
    public static final class PaintEnumMappings {
        public static final int[] $SwitchMap$android$graphics$Paint$Style;
        public static final int[] $SwitchMap$android$graphics$Paint$Join;

        static {
            int[] styleMap = new int[Paint.Style.values().length];
            try {
                styleMap[Paint.Style.STROKE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            int[] capMap = new int[Paint.Cap.values().length];
            try {
                capMap[Paint.Cap.BUTT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                capMap[Paint.Cap.ROUND.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                capMap[Paint.Cap.SQUARE.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$android$graphics$Paint$Style = capMap;
            // A switch on a Join reads joinMap[join.ordinal()]: BEVEL yields 2 and lands on the
            // second case, while an unlisted constant yields 0.
            int[] joinMap = new int[Paint.Join.values().length];
            try {
                joinMap[Paint.Join.MITER.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                joinMap[Paint.Join.BEVEL.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                joinMap[Paint.Join.ROUND.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$android$graphics$Paint$Join = joinMap;
        }
    }
}
