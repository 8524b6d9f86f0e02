/*
 * Sheet contract: refresh, dismiss, provide content and report whether the sheet is showing.
 */
package unnamed;

public interface DismissibleSheet {
    void refresh(); 
    void dismiss();

    ComposeContent2 getContent();
    boolean isShowing();
}
