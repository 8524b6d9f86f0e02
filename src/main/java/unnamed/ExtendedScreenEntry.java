package unnamed;

public interface ExtendedScreenEntry extends ScreenBase3 {
    /** The sheet's subtitle; null when it has none. */
    String getSubtitle();

    /** Reloads the sheet's content. */
    void onRefresh();
}
