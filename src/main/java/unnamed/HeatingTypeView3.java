/*
 * View callbacks for a heating-type step: a type was chosen, or the step was skipped.
 */
package unnamed;

import com.zenbetor.viconnect.logic.heatingtype.HeatingType;

public interface HeatingTypeView3 extends PresenterView4 {
    void onHeatingTypeSelected(HeatingType heatingType);

    void onSkipped();
}
