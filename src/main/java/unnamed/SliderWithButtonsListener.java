package unnamed;

import com.zenbetor.vicare.view.slider.SliderWithButtons;

/**
 * Adds decrease and increase button clicks to slider value-change callbacks.
 */
public interface SliderWithButtonsListener extends PresenterView4, SliderWithButtons.OnValueChangeListener {
    void onDecreaseClicked();

    void onIncreaseClicked();

    /**
     * The screen's help button (a legend in the sibling screens); nothing in this tree shows more.
     */
    void helpClicked();
}
