package unnamed;

public final class SpacingTokens {

    /** The divider thickness in dp that DefaultSpacing.SPACING reads (the Material 3 divider token, 1 dp). */
    public static final float DEFAULT = 1.0F;

    /**
     * Shape tokens are created once when the class initializes and are shared by every user.
     */
    public static final ShapeToken shape48 = ShapeFactory.rounded(48.0F);
    public static final ShapeToken shape28 = ShapeFactory.rounded(28.0F);
    public static final ShapeToken shape32 = ShapeFactory.rounded(32.0F);
    public static final ShapeToken shape4 = ShapeFactory.rounded(4.0F);
    public static final ShapeToken shape16 = ShapeFactory.rounded(16.0F);
    public static final ShapeToken shape20 = ShapeFactory.rounded(20.0F);
    public static final ShapeToken shape12 = ShapeFactory.rounded(12.0F);
    public static final ShapeToken shape8 = ShapeFactory.rounded(8.0F);
    /**
     * sizeZero is the only SizeToken kept. The other SizeTokens in the static block are built and
     * then discarded.
     */
    public static final SizeToken sizeZero;

    static {
        new SizeToken(48.0F);
        new SizeToken(28.0F);
        new SizeToken(32.0F);
        new SizeToken(4.0F);
        new SizeToken(16.0F);
        new SizeToken(20.0F);
        new SizeToken(12.0F);
        sizeZero = new SizeToken(0.0F);
        new SizeToken(8.0F);
    }
}
