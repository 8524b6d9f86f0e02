package unnamed;

/**
 * Runtime permissions as a presenter sees them through its screen: whether a permission is
 * granted, whether the system would show a rationale for it, and asking for it.
 */
public interface PermissionHelper {
    boolean isPermissionGranted(String permission);

    boolean shouldShowRequestRationale(String permission);

    void requestPermissions(String... permissions);
}
