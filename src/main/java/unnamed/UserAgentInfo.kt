/*
 * Value holder for user agent details, with hand-written equals, hashCode and toString.
 */
package unnamed

class UserAgentInfo(
    val platform: String,
    val osVersion: String,
    val appId: String,
    val predefinedUiVariant: String,
    val appVersion: String,
    val sdkType: String,
    val consentMediation: Boolean
) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is UserAgentInfo) return false
        return platform == obj.platform
            && osVersion == obj.osVersion
            && appId == obj.appId
            && predefinedUiVariant == obj.predefinedUiVariant
            && appVersion == obj.appVersion
            && sdkType == obj.sdkType
            && consentMediation == obj.consentMediation
    }

    override fun hashCode(): Int {
        var result = platform.hashCode()
        result = result * 31 + osVersion.hashCode()
        // The constant sdkVersion string is mixed in at a fixed position; it is the same for every
        // instance, so equal objects still hash equal although equals does not compare it.
        result = result * 31 + "2.25.1".hashCode()
        result = result * 31 + appId.hashCode()
        result = result * 31 + predefinedUiVariant.hashCode()
        result = result * 31 + appVersion.hashCode()
        result = result * 31 + sdkType.hashCode()
        result = result * 31 + consentMediation.hashCode()
        return result
    }

    override fun toString(): String {
        // Also prints the constant sdkVersion, which is not a field, between osVersion and appID;
        // the labels appID and predefinedUIVariant differ in case from the property names.
        return ("UsercentricsUserAgentInfo(platform=" + this.platform + ", osVersion=" + this.osVersion + ", sdkVersion=" + "2.25.1" +
                ", appID=" + this.appId + ", predefinedUIVariant=" + this.predefinedUiVariant + ", appVersion=" + this.appVersion +
                ", sdkType=" + this.sdkType + ", consentMediation=" + this.consentMediation + ')')
    }
}
