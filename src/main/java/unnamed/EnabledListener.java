/*
 * Callback that receives a single enabled or disabled flag through setEnabled3.
 */
package unnamed;

public interface EnabledListener
{
   void setEnabled3( boolean enabled);
}
