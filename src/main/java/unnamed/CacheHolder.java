package unnamed;

public final class CacheHolder {
    /**
     * One shared factory, created when the class is first loaded.
     */
    public static final ObservableStateFactory CACHE = new ObservableStateFactory(new SilentOutdoorUnitModesFactory(6));
}
