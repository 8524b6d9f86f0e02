/*
 * Compose Indication that also creates a ModifierNodeFactory from a FlowSource2 owner.
 */
package unnamed;

public interface ViewFactory extends androidx.compose.foundation.Indication {
    ModifierNodeFactory create(FlowSource2 owner);

    @Override
    int hashCode();
}
