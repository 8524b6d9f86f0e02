/*
 * Bundles a NavOptions.Builder preset to -1 for its pop-up target and all four animations with a
 * mutable index that also starts at -1, plus three boolean flags left false.
 */
package unnamed;

import androidx.navigation.NavOptions;

/**
 * Holds a navigation options builder plus a pop-up index and three flags.
 */
public final class ConfigBuilderHolder
{
    public final NavOptions.Builder builder;
    public int index;
    public boolean flagB;
    public boolean flagC;
    public boolean flagE;
    
    public ConfigBuilderHolder() {
        NavOptions.Builder newBuilder = new NavOptions.Builder();
        newBuilder.setPopUpTo(-1, false);
        newBuilder.setEnterAnim(-1);
        newBuilder.setExitAnim(-1);
        newBuilder.setPopEnterAnim(-1);
        newBuilder.setPopExitAnim(-1);
        this.builder = newBuilder;
        this.index = -1;
    }
}
