package unnamed;

/**
 * Base of FloatValueView3, ResourceTarget and ScreenView9. None of their users calls a member
 * through it, so it declares none.
 */
public interface TitledScreenView {
}
