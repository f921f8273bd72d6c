// Stand-ins for Compose's (deprecated) Android autofill internals as ApiCompat.fillAutofillValues
// names them: the session's tree (map) of registered nodes by id (entries), and the AutofillValue
// carried in the platform's SparseArray.
package app.autofill

import android.view.autofill.AutofillValue

class AutofillValueMap(@JvmField val entries: Map<Int, Any?>)

class AutofillSession(@JvmField val map: AutofillValueMap)

object AutofillValueAccess {
    @JvmStatic
    fun extractValue(value: Any?): AutofillValue = value as AutofillValue
}
