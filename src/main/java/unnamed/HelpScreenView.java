package unnamed;

/**
 * View of the serial-number help sheet: its presenter shows the FAQ link only while a link
 * exists.
 */
public interface HelpScreenView extends DialogView2 {
    void setLoadingVisible(boolean visible);
}
