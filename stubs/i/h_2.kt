// Forwarding name: i.h_2 stands for androidx.fragment.app.FragmentActivity (the activity that a
// composable's context is cast to: its intent, its supportFragmentManager). MainActivity is an
// AppCompatActivity, which is one.
package i

typealias h_2 = androidx.fragment.app.FragmentActivity
