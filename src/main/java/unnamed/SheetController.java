/*
 * Contract for a sheet that can be dismissed, refreshed and asked for its SnackbarConfig.
 */
package unnamed;

public interface SheetController {
    void dismiss();

    SnackbarConfig getContent();

    void refresh();
}
