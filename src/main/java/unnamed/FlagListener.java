/*
 * Callback that receives one boolean flag value through setFlag.
 */
package unnamed;

public interface FlagListener {
   void setFlag(boolean flag);
}
