/*
 * Contract for any object that can hand out an AndroidX ActivityResultRegistry.
 */
package unnamed;

public interface ActivityResultRegistryOwner {
    androidx.activity.result.ActivityResultRegistry getActivityResultRegistry();
}
