/*
 * ComposedContract that also receives the HeatingType chosen for selection.
 */
package unnamed;

import com.zenbetor.viconnect.logic.heatingtype.HeatingType;

public interface HeatingTypeListener extends ComposedContract {
    void onHeatingTypeSelected(HeatingType heatingType);
}
