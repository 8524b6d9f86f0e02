/*
 * Resolves a long value from three sources in turn, treating 16 as no value: first the owner's
 * source, then field a of a dab composition local, and last the value of a ColorValue composition
 * local.
 */
package unnamed;

public final class DefaultingLongSource implements TimeMillisSupplier {
  public final RippleColorOwner owner;

  public DefaultingLongSource(RippleColorOwner owner) {
    this.owner = owner;
  }

  @Override
  public final long getMillis() {
    long providedValue = owner.source.getMillis();
    if (providedValue != 16L) {
      return providedValue;
    }
    dab rippleAlpha = (dab) ModifierLocalReader.readCompositionLocal(owner, ShadowDefaults.saver);
    if (rippleAlpha != null) {
      providedValue = rippleAlpha.a;
      if (providedValue != 16L) {
        return providedValue;
      }
    }
    ColorValue defaultRippleColor = (ColorValue) ModifierLocalReader.readCompositionLocal(owner, ColorDefaults.contentColor);
    return defaultRippleColor.value;
  }
}
