/*
 * Binder interface for reading named flags as boolean, int, long or string, each call taking a
 * default and an int source. init hands over a wm7, and every call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface vof extends IInterface {
  boolean getBooleanFlagValue(String flagName, boolean defaultValue, int source)
    throws RemoteException;
  
  int getIntFlagValue(String flagName, int defaultValue, int source)
    throws RemoteException;
  
  long getLongFlagValue(String flagName, long defaultValue, int source)
    throws RemoteException;
  
  String getStringFlagValue(String flagName, String defaultValue, int source)
    throws RemoteException;
  
  void init(wm7 wrapper)
    throws RemoteException;
}
