/*
 * Returns the platform WindowExtensions through the given class loader, or null when the provider
 * class is absent, fails the reflection check, or an exception is thrown on the way.
 */
package unnamed;

import androidx.window.extensions.WindowExtensions;
import androidx.window.extensions.WindowExtensionsProvider;

public final class WindowExtensionsLoader {
   public final ClassLoader classLoader;

   public WindowExtensionsLoader(ClassLoader classLoader) {
      this.classLoader = classLoader;
   }

   public final WindowExtensions loadWindowExtensions() {
      ClassLoader loader = this.classLoader;
      // valid starts true and turns false only when the second class load fails or checkReflection
      // returns false.
      boolean valid = true;
      boolean providerPresent = false;

      try {
         try {
            loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
            providerPresent = true;
         } catch (ClassNotFoundException | NoClassDefFoundError e) {
         }

         if (providerPresent) {
            // The provider has to load and pass the reflection check before it is used.
            checked: {
               invalid: {
                  try {
                     loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                  } catch (ClassNotFoundException | NoClassDefFoundError e) {
                     break invalid;
                  }

                  // A ReflectionCheckLambda built from this loader and 15 supplies the check; a
                  // true result breaks past valid = false.
                  if (ComposeUtils.checkReflection("WindowExtensionsProvider#getWindowExtensions is not valid", new ReflectionCheckLambda(this, 15))) {
                     break checked;
                  }
               }

               valid = false;
            }

            if (valid) {
               return WindowExtensionsProvider.getWindowExtensions();
            }
         }
      } catch (Exception e) {
      }

      return null;
   }
}
