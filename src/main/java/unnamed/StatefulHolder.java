package unnamed;

/**
 * Adds no members; it only marks a DialogView2 as a StatefulHolder.
 */
public interface StatefulHolder extends DialogView2 {
}
