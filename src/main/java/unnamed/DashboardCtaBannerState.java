/*
 * Holds six independent boolean flags as an immutable value, with field-by-field equals, a
 * matching hashCode and a readable toString. DEFAULT is the instance with all six flags false.
 */
package unnamed;

public final class DashboardCtaBannerState {
    /**
     * Shared all-false instance. Since equals compares values, any new instance with six false
     * flags equals it.
     */
    public static final DashboardCtaBannerState DEFAULT = new DashboardCtaBannerState(false, false, false, false, false, false);
    public final boolean juneEnergy;
    public final boolean sales;
    public final boolean viShareFuelCell;
    public final boolean viShareHeatPump;
    public final boolean viShareHousehold;
    public final boolean viShareVitocharge;

    /**
     * The parameter order differs from the field declaration order: sales comes first, then
     * juneEnergy, then the four viShare flags. Positional callers must follow this order.
     */
    public DashboardCtaBannerState(boolean sales, boolean juneEnergy, boolean viShareHeatPump, boolean viShareFuelCell, boolean viShareVitocharge, boolean viShareHousehold) {
        this.sales = sales;
        this.juneEnergy = juneEnergy;
        this.viShareHeatPump = viShareHeatPump;
        this.viShareFuelCell = viShareFuelCell;
        this.viShareVitocharge = viShareVitocharge;
        this.viShareHousehold = viShareHousehold;
    }

    /**
     * Compares the flags in constructor order and returns at the first difference; only another
     * DashboardCtaBannerState can be equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DashboardCtaBannerState)) {
            return false;
        }
        DashboardCtaBannerState dashboardCtaBannerState = (DashboardCtaBannerState) other;
        if (this.sales != dashboardCtaBannerState.sales) {
            return false;
        }
        if (this.juneEnergy != dashboardCtaBannerState.juneEnergy) {
            return false;
        }
        if (this.viShareHeatPump != dashboardCtaBannerState.viShareHeatPump) {
            return false;
        }
        if (this.viShareFuelCell != dashboardCtaBannerState.viShareFuelCell) {
            return false;
        }
        if (this.viShareVitocharge != dashboardCtaBannerState.viShareVitocharge) {
            return false;
        }
        return this.viShareHousehold == dashboardCtaBannerState.viShareHousehold;
    }

    /**
     * Standard 31-multiplier combination of the same six fields that equals checks, so equal
     * states share a hash. Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    @Override
    public final int hashCode() {
        return (((((((((Boolean.hashCode(this.sales) * 31) + Boolean.hashCode(this.juneEnergy)) * 31) + Boolean.hashCode(this.viShareHeatPump)) * 31) + Boolean.hashCode(this.viShareFuelCell)) * 31) + Boolean.hashCode(this.viShareVitocharge)) * 31) + Boolean.hashCode(this.viShareHousehold);
    }

    /**
     * Lists the flags in constructor order.
     */
    @Override
    public final String toString() {
        return "DashboardCtaBannerState(sales=" + this.sales + ", juneEnergy=" + this.juneEnergy + ", viShareHeatPump=" + this.viShareHeatPump + ", viShareFuelCell=" + this.viShareFuelCell + ", viShareVitocharge=" + this.viShareVitocharge + ", viShareHousehold=" + this.viShareHousehold + ")";
    }
}
