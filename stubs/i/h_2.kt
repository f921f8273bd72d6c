package i

/** Forwards to androidx.appcompat.app.AppCompatActivity. */
typealias h_2 = androidx.appcompat.app.AppCompatActivity
