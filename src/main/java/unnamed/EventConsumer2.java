/*
 * Applies a scheduled event to a FeatureRoomModel, with kind picking the branch. Kind 0 clears
 * frost protection and the pending switch-on; any other value handles a program stop.
 */
package unnamed;

public final class EventConsumer2 implements FeatureInitializer {

    public final FeatureRoomModel target;
    public final int kind;

    public EventConsumer2(final FeatureRoomModel target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void initialize(final ScheduledItem event) {
        switch (kind) {

            case 0 -> {
                // The cast throws a ClassCastException if kind and event type don't match.
                final var typedEvent = (InstallationCommandHandler) event;
                target.frostProtection = false;
                target.pendingSwitchOn = null;

            }

            default -> {
                final var typedEvent = (ManualProgramStop) event;
                target.handleProgramStop();
            }
        }
    }

}
