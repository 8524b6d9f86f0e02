/*
 * A base type with two member-free states, Empty and Loading, told apart only by class.
 */
package unnamed;

public abstract class UiState {
    public static final class Empty extends UiState {}

    public static final class Loading extends UiState {}
}
