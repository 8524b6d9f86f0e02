/*
 * Exposes the default spacing token as one static float constant.
 */
package unnamed;

public final class DefaultSpacing {
    public static final float SPACING = SpacingTokens.DEFAULT;
}
