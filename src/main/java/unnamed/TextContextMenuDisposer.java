/*
 * Disposable that closes the text context menu session a provider currently holds, if there is
 * one.
 */
package unnamed;

public final class TextContextMenuDisposer implements Disposable5 {
    public final androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider menuProvider;

    public TextContextMenuDisposer(androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider provider) {
        this.menuProvider = provider;
    }

    @Override // unnamed.Disposable5
    public final void dispose() {
        // Reads the session from the provider's mutable state when dispose runs, so the session
        // open at that moment is the one closed.
        androidx.compose.foundation.text.contextmenu.provider.a.a_2 menuSession = (androidx.compose.foundation.text.contextmenu.provider.a.a_2) ((MutableStateImpl) this.menuProvider.c).getValue();
        // A null state means no session is open, and dispose then does nothing.
        if (menuSession != null) {
            menuSession.close();
        }
    }
}
