package unnamed;

public final class KeyTranslation {
    public final String key;
    public final String locale;

    public KeyTranslation(String key, String locale) {
        this.key = key;
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other instanceof KeyTranslation) {
            KeyTranslation that = (KeyTranslation) other;
            // key and locale must be non-null; a null field throws NullPointerException in equals
            // and hashCode.
            return this.key.equals(that.key) && this.locale.equals(that.locale);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields equals compares, so equal objects get equal hash codes.
        // -1632798229 is the constant project name's hash times 31.
        int hash = (-1632798229 + this.key.hashCode()) * 31;
        return this.locale.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The project label appears only in toString and takes no part in equality.
        return "KeyTranslation(project=ViCare-Neu, key=" + this.key + ", locale=" + this.locale + ")";
    }
}
