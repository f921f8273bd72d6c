package i

/** Forwards to androidx.appcompat.app.AppCompatActivity. */
typealias h_2 = androidx.appcompat.app.AppCompatActivity
// Forwarding name: i.h_2 stands for androidx.fragment.app.FragmentActivity (the activity that a
// composable's context is cast to: its intent, its supportFragmentManager). MainActivity is an
// AppCompatActivity, which is one.

typealias h_2 = androidx.fragment.app.FragmentActivity
