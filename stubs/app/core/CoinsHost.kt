// Forwards to androidx.appcompat.app.AppCompatActivity: the base class that the app's activities
// extend under this name (a FragmentActivity, whose support fragment manager the callers use).
package app.core

import androidx.appcompat.app.AppCompatActivity

open class CoinsHost : AppCompatActivity()
