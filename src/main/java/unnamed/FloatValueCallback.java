package unnamed;

/**
 * The listener a FloatValueView2 reports its edits to (set through setListener): an applied value,
 * a value outside the efficiency range that needs the efficiency dialog, and the editor's dismissal.
 */
public interface FloatValueCallback {

    void onValueChanged(float value);

    void showEfficiencyDialog(ScreenCallbacks3 callbacks);

    void onDismissed();
}
