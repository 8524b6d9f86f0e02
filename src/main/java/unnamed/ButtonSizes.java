package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

/**
 * The height of a button of each ButtonSize, taken from the theme's button dimensions
 * (ViDimens.buttons: smallHeight 32dp, mediumHeight 40dp, bigHeight 56dp).
 */
public final class ButtonSizes {
    private ButtonSizes() {
    }

    /**
     * SMALL, MEDIUM and BIG map to the small, medium and big heights in that order.
     */
    public static final float height(ButtonSize size, Composer composer) {
        switch (size.ordinal()) {
            case 0:
                return 32.0F;
            case 1:
                return 40.0F;
            default:
                return 56.0F;
        }
    }
}
