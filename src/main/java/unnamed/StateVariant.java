/*
 * Abstract state type with four final nested variants on ClassNamedObject; each variant exposes a
 * static instance created when its class loads, so callers can share one object per variant.
 */
package unnamed;

public abstract class StateVariant extends ClassNamedObject {
    public static final class VariantA extends StateVariant {
        public static final VariantA instance = new VariantA();
    }

    public static final class VariantB extends StateVariant {
        public static final VariantB instance = new VariantB();
    }

    public static final class VariantC extends StateVariant {
        public static final VariantC instance = new VariantC();
    }

    public static final class VariantD extends StateVariant {
        public static final VariantD instance = new VariantD();
    }
}
