/*
 * Subtype of DialogView2 that declares no members of its own.
 */
package unnamed;

public interface ExtendedUiHolder extends DialogView2 {}
