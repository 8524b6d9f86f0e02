/*
 * Contract adding mode, level and index setters plus refresh to ComposedContract.
 */
package unnamed;

public interface LevelControl extends ComposedContract {
    void setMode(int mode);
    void setLevel(int level);
    void refresh();
    void setIndex(int index);
}
