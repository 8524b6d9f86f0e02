/*
 * EventProvider that also exposes two clearcut options values, primary and secondary.
 */
package unnamed;

public interface ClearcutOptionsProvider extends EventProvider {
    com.google.android.gms.internal.clearcut.c.a getPrimaryOptions();

    com.google.android.gms.internal.clearcut.c.a getSecondaryOptions();
}
