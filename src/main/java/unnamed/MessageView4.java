/*
 * A view contract that extends LegalDocumentsView with a single call to display message text.
 */
package unnamed;

public interface MessageView4 extends LegalDocumentsView
{
    void showMessage(final String p0);
}
