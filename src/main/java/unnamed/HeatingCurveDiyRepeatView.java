package unnamed;

/**
 * The heating curve DIY "repeat" information step's two actions: done (go on to the next step)
 * and repeat (run the current iteration again).
 */
public interface HeatingCurveDiyRepeatView {

    void onDoneClicked();

    void onRepeatClicked();
}
