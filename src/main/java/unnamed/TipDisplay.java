/*
 * View contract that can show a tip of a given TipType.
 */
package unnamed;

import com.zenbetor.vicare.screen.warning.infoscreen.TipType;

public interface TipDisplay extends PresenterView4 {
    void showTip(TipType type);
}
