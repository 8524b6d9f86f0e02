/*
 * A task that checks a shared restart flag when run. If the flag is set, it logs a message and
 * ends the current process; otherwise it does nothing.
 */
package unnamed;

import android.util.Log;

public final class ProcessRestarter implements Runnable {

   @Override
   public final void run() {
      if ((Boolean) this.restartFlag.restartRequested.get()) {
         Log.i(
            "PhenotypeProcessReaper",
            "Killing process to refresh experiment configuration");
         android.os.Process.killProcess(android.os.Process.myPid());
         // System.exit follows the kill call as a second way to end the process.
         System.exit(0);
      }
   }

   public final ProcessReaper restartFlag;

   public ProcessRestarter(ProcessReaper restartFlag) {
      this.restartFlag = restartFlag;
   }
 }
