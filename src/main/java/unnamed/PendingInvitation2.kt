/*
 * A value type whose equality and hash use only the email, so two null emails are equal. toString
 * always reports the message as null.
 */
package unnamed

class PendingInvitation2(
  val email: String? = null) {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return other is PendingInvitation2 && email == other.email
  }

  override fun hashCode(): Int {
    // A null email hashes to 0, so the final result is also 0.
    var result = email?.hashCode() ?: 0
    // the message is always null and adds nothing
    result = 31 * result
    return result
  }

  override fun toString(): String {
    return "PendingInvitation(email=$email, message=null)"
  }
}
