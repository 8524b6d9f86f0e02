/*
 * Mutable description of a person that can be turned into an android.app.Person. Equality and
 * hashing use the key when one is set, and the other fields otherwise.
 */
package unnamed;

import android.app.Person;

import java.util.Objects;

public final class PersonData {
    public String name;
    public String uri;
    public String key;
    public boolean bot;
    public boolean important;

    /**
     * The built Person never has an icon, because setIcon always receives null.
     */
    public final Person toPerson() {
        return new Person.Builder().setName(this.name).setIcon(null).setUri(this.uri).setKey(this.key).setBot(this.bot).setImportant(this.important).build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof PersonData)) {
            PersonData personData = (PersonData) obj;
            String key = this.key;
            String otherKey = personData.key;
            // If either key is non-null, only the keys decide: a null key and a non-null key are
            // unequal, whatever the other fields hold.
            if (key != null || otherKey != null) {
                return Objects.equals(key, otherKey);
            }
            // Without keys, names are compared through Objects.toString, which turns null into the
            // text "null"; uri and both flags must also match.
            if (Objects.equals(Objects.toString(this.name), Objects.toString(personData.name)) && Objects.equals(this.uri, personData.uri) && Boolean.valueOf(this.bot).equals(personData.bot) && Boolean.valueOf(this.important).equals(personData.important)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        // A keyed instance hashes by its key alone; an unkeyed one hashes by name, uri and both
        // flags.
        return key != null ? key.hashCode() : Objects.hash(this.name, this.uri, Boolean.valueOf(this.bot), Boolean.valueOf(this.important));
    }
}
