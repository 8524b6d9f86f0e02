package unnamed;

/**
 * View whose on/off state is set from outside through setToggled.
 */
public interface Toggleable4 extends PresenterView4 {
    void setToggled(boolean toggled);
}
