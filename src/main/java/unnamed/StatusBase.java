package unnamed;

/**
 * The common type of device features that carry a state (active flag, value or status); it
 * declares nothing itself, since its sub-types read that state in different forms.
 */
public interface StatusBase extends ValueSource5 {
}
