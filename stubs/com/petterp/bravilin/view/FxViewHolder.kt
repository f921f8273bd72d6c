// Stand-in for the floating-window library's FxViewHolder (com.petterp.bravilin.view): finds the
// views of the window's layout by id.
package com.petterp.bravilin.view

import android.view.View

class FxViewHolder(val itemView: View) {
    fun <T : View> getView(id: Int): T = itemView.requireViewById<T>(id)
}
