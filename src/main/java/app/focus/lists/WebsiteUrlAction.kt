/*
 * Launches a WebsiteListTask on the given scope for one URL and passes its own kind on to the
 * task. Kinds 0 and 2 first test the URL against a domain pattern and show an invalid-URL toast
 * instead when it does not match. Kind 1 and every other kind launch without that check.
 */
package app.focus.lists

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.resources.StringResources
import toasts.Toasts
import g1.a1_2
class WebsiteUrlAction(
    val scope: di.b0_2,
    val url: String,
    val entries: SnapshotStateList<*>,
    val addItemState: a1_2,
    val queryState: a1_2,
    val kind: Int,
) : () -> Unit {

    /**
     * Takes url before scope and forwards both to the primary constructor in its order.
     */
    constructor(
        url: String,
        scope: di.b0_2,
        entries: SnapshotStateList<*>,
        addItemState: a1_2,
        queryState: a1_2,
        kind: Int,
    ) : this(scope, url, entries, addItemState, queryState, kind)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Only domain-like input (labels separated by dots, alphabetic TLD) is accepted.
                if (Regex("^(?!-)([A-Za-z0-9-]+\\.)+[A-Za-z]{2,}$").matches(url)) {
                    di.f0_2.u(scope, ki.e_2.c, null, WebsiteListTask(url, entries, addItemState, queryState, null, 0), 2)
                } else {
                    Toasts.show(StringResources.invalid_website_url)
                }
            }

            1 -> {
                di.f0_2.u(scope, ki.e_2.c, null, WebsiteListTask(url, entries, addItemState, queryState, null, 1), 2)
            }

            2 -> {
                // Same check as kind 0: "my-site.org" passes, while "-site.org" (leading hyphen)
                // and "site.c0m" (digit in the last label) fail.
                if (Regex("^(?!-)([A-Za-z0-9-]+\\.)+[A-Za-z]{2,}$").matches(url)) {
                    di.f0_2.u(scope, ki.e_2.c, null, WebsiteListTask(url, entries, addItemState, queryState, null, 2), 2)
                } else {
                    Toasts.show(StringResources.invalid_website_url)
                }
            }

            else -> {
                // Every kind other than 0, 1 or 2 reaches the task as kind 3.
                di.f0_2.u(scope, ki.e_2.c, null, WebsiteListTask(url, entries, addItemState, queryState, null, 3), 2)
            }
        }
    }
}
