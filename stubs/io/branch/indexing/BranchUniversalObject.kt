// Stand-in for Branch's BranchUniversalObject (io.branch.indexing): with no Branch server to shorten
// links, generateShortUrl hands back at once a long link on the app's link domain that carries the
// content identifier, channel, feature and control parameters in its query.
package io.branch.indexing

import android.content.Context
import android.net.Uri
import io.branch.referral.Branch
import io.branch.referral.util.LinkProperties

class BranchUniversalObject {
    private var canonicalIdentifier = ""
    private var title = ""
    private var description = ""

    fun setCanonicalIdentifier(canonicalIdentifier: String) = apply { this.canonicalIdentifier = canonicalIdentifier }

    fun setTitle(title: String) = apply { this.title = title }

    fun setContentDescription(description: String) = apply { this.description = description }

    fun generateShortUrl(context: Context, linkProperties: LinkProperties, callback: Branch.BranchLinkCreateListener) {
        val uri = Uri.parse("https://galvebex.app.link/a/local").buildUpon()
            .appendQueryParameter("~channel", linkProperties.channel)
            .appendQueryParameter("~feature", linkProperties.feature)
            .appendQueryParameter("\$canonical_identifier", canonicalIdentifier)
            .appendQueryParameter("\$og_title", title)
            .appendQueryParameter("\$og_description", description)
        linkProperties.controlParams.forEach { (key, value) -> uri.appendQueryParameter(key, value) }
        callback.onLinkCreate(uri.build().toString(), null)
    }
}
