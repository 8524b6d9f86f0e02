package unnamed;

/**
 * The temperature screen's holders. IndexedSupplier case 6 creates a fresh, empty
 * {@link TemperatureStats} on each call.
 */
public final class TemperatureScreen {

    private TemperatureScreen() {
    }

    /** The temperature statistics of one screen; it starts empty. */
    public static final class TemperatureStats {

        public TemperatureStats() {
        }
    }
}
