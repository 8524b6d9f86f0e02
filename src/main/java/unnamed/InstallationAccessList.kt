package unnamed

import com.zenbetor.viconnect.logic.user.value.UserEmail

/**
 * The defaults allow construction with no owner and empty member and consumer lists.
 */
data class InstallationAccessList(
    val owner: UserEmail? = null,
    val familyMembers: List<UserEmail> = emptyList(),
    val consumers: List<UserEmail> = emptyList()
)
