// Stand-in for the unserved window extensions library (androidx.window.extensions, provided by the device): only the
// type this app names. The window library reaches it only after finding the device's extensions, which then supply
// the real interface; without them (as here) it is never called.
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}
