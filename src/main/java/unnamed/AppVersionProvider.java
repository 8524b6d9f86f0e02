package unnamed;

/**
 * Gives the installed app's version name (AppVersionManager reads it from the package info).
 */
public interface AppVersionProvider {

    String getAppVersionName();
}
