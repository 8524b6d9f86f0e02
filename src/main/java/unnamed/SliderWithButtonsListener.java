package unnamed;

import com.zenbetor.vicare.view.slider.SliderWithButtons;

/**
 * Adds decrease and increase button clicks to slider value-change callbacks.
 */
public interface SliderWithButtonsListener extends PresenterView4, SliderWithButtons.OnValueChangeListener {
    void onDecreaseClicked();

    void onIncreaseClicked();
}
