/*
 * Supplies one of four objects picked by the kind fixed at construction: a chart configuration
 * built on new bar report colors, a schedule level list locator wrapping a new level list locator,
 * whatever LifecycleManagerImpl.getInstance returns, or a charging station tile.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.saving.dhw.schedule.DhwSavingCalculatorScheduleLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator;
import com.zenbetor.vicare.service.lifecycle.impl.LifecycleManagerImpl;
import dagger.internal.Factory;

public final class ComponentSupplier implements Factory {
    public final int kind;

    public ComponentSupplier(Object owner, int kind) {
        this.kind = kind;
    }

    public ComponentSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kinds 0 and 1 and the default build new objects on every get call. Kind 2 defers to the
        // lifecycle manager's own getInstance.
        switch (kind) {
            case 0: {
                BarReportColors colors = new BarReportColors();
                return new ChartConfig3(colors);
            }

            case 1: {
                DhwLevelListLocator queries = new DhwLevelListLocator();
                return new DhwSavingCalculatorScheduleLevelListLocator(queries);
            }

            case 2:
                return LifecycleManagerImpl.getInstance();

            // Any kind other than 0, 1 or 2, negative values included, lands here and yields a new
            // tile built with false.
            default:
                return new ChargingStationTile(false);
        }
    }
}
