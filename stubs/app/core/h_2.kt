// Forwards to androidx.appcompat.app.AppCompatActivity: the activity base class under its short name.
package app.core

import androidx.appcompat.app.AppCompatActivity

open class h_2 : AppCompatActivity()
