/*
 * Declares an alignment contract whose align method takes two long values and a layout direction
 * and returns a long. It also holds two nested one-method contracts that work on ints, and a
 * holder of preset bias alignments. The presets use only the biases -1, 0 and 1, so each one names
 * one end or the middle of an axis.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface AlignmentStrategy {

    public interface HorizontalAlignmentFn {
        int alignHorizontally(int i10, int i11, LayoutDirection layoutDirection);
    }

    public interface ArrangementFn {
        int arrange(int i10, int i11);
    }

    public final class Alignments {
        /**
         * In the two-bias presets, the first argument follows the Start, Center or End part of the
         * name and the second follows the Top, Center or Bottom part; bottomStart, for example, is
         * (-1, 1).
         */
        public static final BiasAlignment2 topStart = new BiasAlignment2(-1f, -1f);
        public static final BiasAlignment2 topCenter = new BiasAlignment2(0f, -1f);
        public static final BiasAlignment2 topEnd = new BiasAlignment2(1f, -1f);
        public static final BiasAlignment2 centerStart = new BiasAlignment2(-1f, 0f);
        public static final BiasAlignment2 center = new BiasAlignment2(0f, 0f);
        public static final BiasAlignment2 centerEnd = new BiasAlignment2(1f, 0f);
        public static final BiasAlignment2 bottomStart = new BiasAlignment2(-1f, 1f);
        public static final BiasAlignment2 bottomCenter = new BiasAlignment2(0f, 1f);
        public static final BiasAlignment2 bottomEnd = new BiasAlignment2(1f, 1f);
        /**
         * Each single-bias preset takes -1, 0 or 1, matching the Start, Center or End, or the Top,
         * Center or Bottom part of its name.
         */
        public static final BiasAlignment2.Vertical horizontalStart = new BiasAlignment2.Vertical(-1f);
        public static final BiasAlignment2.Vertical horizontalCenter = new BiasAlignment2.Vertical(0f);
        public static final BiasAlignment2.Vertical horizontalEnd = new BiasAlignment2.Vertical(1f);
        public static final BiasAlignment2.Horizontal verticalTop = new BiasAlignment2.Horizontal(-1f);
        public static final BiasAlignment2.Horizontal verticalCenter = new BiasAlignment2.Horizontal(0f);
        public static final BiasAlignment2.Horizontal verticalBottom = new BiasAlignment2.Horizontal(1f);

    }

    long align(long j10, long j11, LayoutDirection layoutDirection);
}
