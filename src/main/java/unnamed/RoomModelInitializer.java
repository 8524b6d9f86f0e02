/*
 * Copies values from a feature source into a FeatureRoomModel, with mode choosing which. Mode 0
 * copies operating mode, state and current and target levels. Any other mode turns an integer into
 * the optimizing flag.
 */
package unnamed;

public final class RoomModelInitializer implements FeatureInitializer {
    public final int mode;
    public final FeatureRoomModel target;

    public RoomModelInitializer(final FeatureRoomModel target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void initialize(final FeatureValue source) {
        int mode = this.mode;
        FeatureRoomModel target = this.target;
        switch (mode) {
            case 0: {
                // The source must be an OperatingInfo here, or the cast throws ClassCastException.
                OperatingInfo info = (OperatingInfo) source;
                target.operatingMode = info.getOperatingMode();
                target.operatingState = info.getOperatingState();
                target.currentLevel = info.getCurrentLevel();
                target.targetLevel = info.getTargetLevel();
                return;
            }
            default: {
                final Integer value = ((IntegerValueHolder) source).getIntegerValue();
                // A null or non-positive value clears optimizing; 0 gives false and 2 gives true.
                target.optimizing = value != null && value.intValue() > 0;
                return;
            }
        }
    }
}
