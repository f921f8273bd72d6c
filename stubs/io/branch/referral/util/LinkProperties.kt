// Stand-in for Branch's LinkProperties (io.branch.referral.util): the channel, feature and control
// parameters of a link.
package io.branch.referral.util

class LinkProperties {
    var channel: String = ""
        private set
    var feature: String = ""
        private set
    val controlParams = LinkedHashMap<String, String>()

    fun setChannel(channel: String) = apply { this.channel = channel }

    fun setFeature(feature: String) = apply { this.feature = feature }

    fun addControlParameter(key: String, value: String) = apply { controlParams[key] = value }
}
