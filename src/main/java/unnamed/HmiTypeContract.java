/*
 * Callbacks for an HMI type picker: one method shows a list of types, one shows a single level,
 * and three take no arguments.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype.E3HmiTypeLevel;
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype.PickHmiType;

import java.util.List;

import kotlin.collections.builders.ListBuilder;

public interface HmiTypeContract extends StringLocatorReceiver {
    void onBack();

    void onCancel();

    void showLevels(List<PickHmiType> levels);

    void showHmiLevel(E3HmiTypeLevel e3HmiTypeLevel);

    void onNext();
}
