/*
 * Maps each demo selection to the fixed pair of string identifiers that DemoIds is built from,
 * with one hard-coded pair per enum constant.
 */
package unnamed;

import com.zenbetor.vicare.screen.demo.DemoSelectionType;

public final class DemoAccountFactory {
    public static DemoIds create(DemoSelectionType demoSelectionType) {
        switch (demoSelectionType) {
            case DemoEnergyManagement: {
                return new DemoIds("HEMS", "1123456789");
            }
            case DemoHeatPump: {
                return new DemoIds("heatpump", "2123456789");
            }
            case DemoHeatPumpAquaSnap: {
                return new DemoIds("heatpump-aquasnap", "4123456789");
            }
            case DemoBoilerWithSmartClimate: {
                return new DemoIds("vitdens300src", "3123456789");
            }
            case DemoGasBoilerWithSolarPanel: {
                return new DemoIds("demo", "7123456789123456");
            }
            case DemoSavingAssistant: {
                return new DemoIds("savings-assistant", "2707");
            }
        }
        // Reached only for a selection type without a case above; unreachable() is called, and
        // null is returned if that call returns normally.
        ErrorReporter.unreachable();
        return null;
    }
}
