/*
 * Reads the window extensions vendor API level, reporting 0 when the extensions are missing,
 * stubbed or broken.
 */
package unnamed;

import android.util.Log;

import androidx.window.core.VerificationMode;
import androidx.window.extensions.WindowExtensionsProvider;

import kotlin.jvm.internal.Reflection;

public final class ExtensionVersionChecker {
  public static final String TAG;
  public static final ExtensionVersionChecker instance;

  /**
   * Each failure returns 0 and logs only in LOG verification mode: NoClassDefFoundError when the
   * extensions library is absent, UnsupportedOperationException from a stub, NullPointerException
   * from a faulty implementation.
   */
  public static int getVendorApiLevel2() {
    String tag = TAG;
    int apiLevel;
    try {
      apiLevel = WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
    } catch (NoClassDefFoundError e) {
      if (VerificationModeHolder.verificationMode == VerificationMode.LOG) {
        Log.d(tag, "Embedding extension version not found");
      }
      apiLevel = 0;
    } catch (UnsupportedOperationException e) {
      if (VerificationModeHolder.verificationMode == VerificationMode.LOG) {
        Log.d(tag, "Stub Extension");
      }
      apiLevel = 0;
    } catch (NullPointerException e) {
      if (VerificationModeHolder.verificationMode == VerificationMode.LOG) {
        Log.d(tag, "Error with Extension implementation");
      }
      apiLevel = 0;
    }

    return apiLevel;
  }

  static {
    instance = new ExtensionVersionChecker();
    // The static block runs before any static method, so getVendorApiLevel2 always sees TAG set.
    TAG = Reflection.getOrCreateKotlinClass(ExtensionVersionChecker.class).getSimpleName();
  }
}
