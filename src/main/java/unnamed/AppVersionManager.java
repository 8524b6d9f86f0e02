/*
 * Reports the installed app's version name by looking up this package through the system package
 * manager, and returns fixed fallback text when the name is absent or the lookup fails.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import java.util.concurrent.CopyOnWriteArraySet;

public final class AppVersionManager implements AppVersionProvider {
   public final Context context;
   public static final TaggedLogger LOG;

   static {
      CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
      LOG = new TaggedLogger("AppVersionManager");
   }

   public AppVersionManager(Context context) {
      this.context = context;
   }

   @Override
   public final String getAppVersionName() {
      String packageName = this.context.getPackageName();

      try {
         // Flags 0 asks for the basic package info only, which is enough to read versionName.
         PackageInfo pInfo = this.context.getPackageManager().getPackageInfo(packageName, 0);
         String versionName;
         if (pInfo != null) {
            versionName = pInfo.versionName;
            if (versionName != null) {
               return versionName;
            }
         }

         // Reached when either the info or its versionName is null; a failed lookup returns the
         // shorter "-" instead, so the two cases stay distinguishable.
         versionName = "UnknownAppVersion";
         return versionName;
      } catch (PackageManager.NameNotFoundException e) {
         String message = "Could not get package info for " + packageName + ", error " + e;
         LOG.error(message, e);
         return "-";
      }
   }

}
