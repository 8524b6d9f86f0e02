/*
 * Holds shared Compose shape constants. Eight rounded-corner shapes are built once at class load
 * through ComposeJavaInterop and kept in static fields named by their radius. A static block also
 * builds corner sizes, of which only the zero size is kept.
 */
package unnamed;

public final class SpacingTokens {

    /** The divider thickness in dp that DefaultSpacing.SPACING reads (the Material 3 divider token, 1 dp). */
    public static final float DEFAULT = 1.0F;

    /**
     * Static initializers run in textual order, so these shapes exist before the static block
     * below runs.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape shape48 = ComposeJavaInterop.roundedCornerShape(48.0F);
    public static final androidx.compose.foundation.shape.RoundedCornerShape shape28 = ComposeJavaInterop.roundedCornerShape(28.0F);
    public static final androidx.compose.foundation.shape.RoundedCornerShape shape32 = ComposeJavaInterop.roundedCornerShape(32.0F);
    public static final androidx.compose.foundation.shape.RoundedCornerShape shape4 = ComposeJavaInterop.roundedCornerShape(4.0F);
    public static final androidx.compose.foundation.shape.RoundedCornerShape shape16 = ComposeJavaInterop.roundedCornerShape(16.0F);
    public static final androidx.compose.foundation.shape.RoundedCornerShape shape20 = ComposeJavaInterop.roundedCornerShape(20.0F);
    public static final androidx.compose.foundation.shape.RoundedCornerShape shape12 = ComposeJavaInterop.roundedCornerShape(12.0F);
    public static final androidx.compose.foundation.shape.RoundedCornerShape shape8 = ComposeJavaInterop.roundedCornerShape(8.0F);
    /**
     * sizeZero is the only corner size kept. The other corner sizes in the static block are built and
     * then discarded.
     */
    public static final androidx.compose.foundation.shape.CornerSize sizeZero;

    static {
        ComposeJavaInterop.cornerSize(48.0F);
        ComposeJavaInterop.cornerSize(28.0F);
        ComposeJavaInterop.cornerSize(32.0F);
        ComposeJavaInterop.cornerSize(4.0F);
        ComposeJavaInterop.cornerSize(16.0F);
        ComposeJavaInterop.cornerSize(20.0F);
        ComposeJavaInterop.cornerSize(12.0F);
        // sizeZero is final, so the static block must assign it exactly once; the compiler rejects
        // a second assignment or a missing one.
        sizeZero = ComposeJavaInterop.cornerSize(0.0F);
        ComposeJavaInterop.cornerSize(8.0F);
    }
}
