/*
 * Screen view with three separate int index setters.
 */
package unnamed;

public interface IntStateListener extends ScreenView2 {
    void setPrimaryIndex(int i);
    void setSecondaryIndex(int i);
    void setTertiaryIndex(int i);
}
