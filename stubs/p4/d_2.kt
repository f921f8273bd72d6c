// Stands for androidx.emoji2's SpannableBuilder, the text type the emoji processing keeps spans on.
package p4

import android.text.SpannableStringBuilder

open class d_2 : SpannableStringBuilder()
