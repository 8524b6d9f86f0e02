package unnamed;

/**
 * The value SwitchingProvider12 kind 7 hands on after its null check; the rest of its work is not in
 * this tree.
 */
public interface SharedComponent {
}
