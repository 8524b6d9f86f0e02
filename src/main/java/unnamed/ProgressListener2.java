/*
 * Settings callback that also takes a progress value and can be reset.
 */
package unnamed;

public interface ProgressListener2 extends SettingsCallbacks
{

   void setProgress( int progress );

   void reset();
}
