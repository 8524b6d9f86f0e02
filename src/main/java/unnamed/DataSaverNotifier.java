package unnamed;

/**
 * Told when the system data saver is switched on or off (GeofencingDataSaverNotifier).
 */
public interface DataSaverNotifier {
    void onDataSaverChanged(boolean enabled);
}
