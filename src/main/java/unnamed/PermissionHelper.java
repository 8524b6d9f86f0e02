package unnamed;

/**
 * Runtime permissions as a presenter sees them through its screen: whether a permission is
 * granted, whether the system would show a rationale for any of them, and asking for them.
 * AppFragment implements it for its screens (request code 9).
 */
public interface PermissionHelper {
    boolean isPermissionGranted(String permission);

    boolean shouldShowRequestRationale(String... permissions);

    void requestPermissions(String... permissions);
}
