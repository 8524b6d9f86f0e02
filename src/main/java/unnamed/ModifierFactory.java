package unnamed;

public interface ModifierFactory {
    /**
     * Takes and returns the same modifier type, so calls can be chained.
     */
    androidx.compose.ui.d decorate(androidx.compose.ui.d modifier, AlignmentStrategy strategy);
}
