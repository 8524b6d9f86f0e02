/*
 * Both getFraction and getCount execute throw null, so each call raises NullPointerException; the
 * constructor passes null to FractionSource.
 */
package unnamed;

public final class UnsupportedStub extends FractionSource {
    @Override
    public final float getFraction() {
        throw null;
    }

    @Override
    public final int getCount() {
        throw null;
    }

    protected UnsupportedStub() {
        super(null);
    }
}
