// Stands for the text toolbar's action-mode state (internal): its close signal, its two item
// actions and the view it shows over.
package q0

import android.view.View

class d_2(@JvmField val signal: e_2, @JvmField val first: b_2, @JvmField val second: b_2, @JvmField val view: View)
