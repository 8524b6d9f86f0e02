/*
 * A request value type with no fields: any two instances compare equal, and its text form is a
 * fixed string showing null registration URIs and a null input event.
 */
package unnamed;

public final class AppSourcesRegistrationRequest {

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppSourcesRegistrationRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "AppSourcesRegistrationRequest { RegistrationUris=[null], InputEvent=null }";
    }
}
