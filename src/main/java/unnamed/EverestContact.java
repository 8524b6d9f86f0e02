/*
 * Holds contact details (telephone, telefax, mobile, email and an email-verified flag) that
 * Jackson maps by the annotated property names. Instances come from the empty constructor, the
 * five-argument constructor, or the nested builder, whose setters carry the same JSON names and
 * whose build hands its fields to that constructor. equals, hashCode and toString all use every
 * one of the five fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class EverestContact {

    @JsonProperty("telephone")
    private String telephone;
    @JsonProperty("telefax")
    private String telefax;
    @JsonProperty("mobile")
    private String mobile;
    @JsonProperty("email")
    private String email;
    @JsonProperty("emailVerified")
    private Boolean emailVerified;

    /**
     * Leaves every field null; Jackson can create the object this way and then set the annotated
     * private fields directly.
     */
    public EverestContact() {
    }

    public EverestContact(String telephone, String telefax, String mobile, String email, Boolean emailVerified) {
        this.telephone = telephone;
        this.telefax = telefax;
        this.mobile = mobile;
        this.email = email;
        this.emailVerified = emailVerified;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getTelephone() {
        return this.telephone;
    }

    @Override
    public final boolean equals(Object o) {
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals a plain EverestContact, which keeps equals symmetric because the class is not
        // final.
        if (o != null && getClass() == o.getClass()) {
            EverestContact that = (EverestContact) o;
            // Objects.equals treats two nulls as equal, so two contacts created with the empty
            // constructor compare equal.
            return Objects.equals(this.telephone, that.telephone) && Objects.equals(this.telefax, that.telefax) && Objects.equals(this.mobile, that.mobile) && Objects.equals(this.email, that.email) && Objects.equals(this.emailVerified, that.emailVerified);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash accepts null fields, and since the same five fields as in equals are
        // hashed, equal contacts always get equal hash codes.
        return Objects.hash(this.telephone, this.telefax, this.mobile, this.email, this.emailVerified);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, so an empty contact gives
        // EverestContact(telephone=null, telefax=null, mobile=null, email=null,
        // emailVerified=null).
        String telephone = this.telephone;
        String telefax = this.telefax;
        String mobile = this.mobile;
        String email = this.email;
        Boolean emailVerified = this.emailVerified;
        return "EverestContact(telephone=" + telephone + ", telefax=" + telefax + ", mobile=" + mobile + ", email=" + email + ", emailVerified=" + emailVerified + ")";
    }

    /**
     * Each setter returns the builder so calls chain, for example new
     * EverestContactBuilder().email(a).mobile(b).build(); fields never set stay null.
     */
    public static class EverestContactBuilder {
        public String email;
        public Boolean emailVerified;
        public String mobile;
        public String telefax;
        public String telephone;

        public EverestContactBuilder() {
        }

        /**
         * Each call creates a new contact from the current field values, so the builder can be
         * reused, and later setter calls do not change contacts already built.
         */
        public final EverestContact build() {
            return new EverestContact(this.telephone, this.telefax, this.mobile, this.email, this.emailVerified);
        }

        /**
         * Binds this setter to the JSON property of the same name as the matching field.
         */
        @JsonProperty("email")
        public EverestContactBuilder email(String email) {
            this.email = email;
            return this;
        }

        @JsonProperty("emailVerified")
        public EverestContactBuilder emailVerified(Boolean emailVerified) {
            this.emailVerified = emailVerified;
            return this;
        }

        @JsonProperty("mobile")
        public EverestContactBuilder mobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        @JsonProperty("telefax")
        public EverestContactBuilder telefax(String telefax) {
            this.telefax = telefax;
            return this;
        }

        @JsonProperty("telephone")
        public EverestContactBuilder telephone(String telephone) {
            this.telephone = telephone;
            return this;
        }

        @Override
        public final String toString() {
            String telephone = this.telephone;
            String telefax = this.telefax;
            String mobile = this.mobile;
            String email = this.email;
            Boolean emailVerified = this.emailVerified;
            return "EverestContact.EverestContactBuilder(telephone=" + telephone + ", telefax=" + telefax + ", mobile=" + mobile + ", email=" + email + ", emailVerified=" + emailVerified + ")";
        }
    }
}
