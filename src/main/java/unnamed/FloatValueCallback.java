package unnamed;

/**
 * The listener a FloatValueView2 reports its edits to (set through setListener). Its users only
 * hand it over, so it declares no members yet.
 */
public interface FloatValueCallback {
}
