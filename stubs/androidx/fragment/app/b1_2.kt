/*
 * Wraps StartActivityForResult under a kind code; any kind other than 4 throws
 * IllegalArgumentException on construction.
 */
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Forwards to the activity result contract that kind names; the code only asks for kind 4,
 * androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult.
 */
class b1_2(kind: Int) : ActivityResultContract<Intent, ActivityResult>() {
    private val contract = when (kind) {
        4 -> ActivityResultContracts.StartActivityForResult()
        else -> throw IllegalArgumentException("contract kind $kind")
    }

    override fun createIntent(context: Context, input: Intent): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = contract.parseResult(resultCode, intent)
}
