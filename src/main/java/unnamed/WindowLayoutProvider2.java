/*
 * Supplies an androidx WindowLayoutInfo through a single getter method.
 */
package unnamed;

public interface WindowLayoutProvider2 {
   androidx.window.layout.WindowLayoutInfo getWindowLayoutInfo();
}
