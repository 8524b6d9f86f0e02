/*
 * Holds five final button styles, with equality, hash and string output computed over all five
 * fields.
 */
package unnamed;

public final class UCButtonTheme {
    public static final Companion Companion = new Companion();
    public final t0e acceptAll;
    public final t0e denyAll;
    public final t0e manage;
    public final t0e ok;
    public final t0e save;

    /**
     * Arguments arrive as acceptAll, denyAll, manage, save, ok, so ok comes last here though it is
     * declared before save.
     */
    public UCButtonTheme(t0e acceptAll, t0e denyAll, t0e manage, t0e save, t0e ok) {
        this.acceptAll = acceptAll;
        this.denyAll = denyAll;
        this.manage = manage;
        this.save = save;
        this.ok = ok;
    }

    /**
     * Fields are compared with equals and no null checks, so a null component makes equals throw
     * NullPointerException.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UCButtonTheme) {
                UCButtonTheme other = (UCButtonTheme) obj;
                if (!this.acceptAll.equals(other.acceptAll) || !this.denyAll.equals(other.denyAll) || !this.manage.equals(other.manage) || !this.save.equals(other.save) || !this.ok.equals(other.ok)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the field hashes with 31 in the order acceptAll, denyAll, manage, save, ok; hashes 1,
     * 2, 3, 4, 5 give 986115.
     */
    public int hashCode() {
        return this.ok.hashCode() + ((this.save.hashCode() + ((this.manage.hashCode() + ((this.denyAll.hashCode() + (this.acceptAll.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        return "UCButtonTheme(acceptAll=" + this.acceptAll + ", denyAll=" + this.denyAll + ", manage=" + this.manage + ", save=" + this.save + ", ok=" + this.ok + ")";
    }

    public static final class Companion {}
}
