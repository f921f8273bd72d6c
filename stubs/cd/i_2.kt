// Stands for a library provider whose d returns an optional identifier (Crashlytics' installation
// id lookup).
package cd

interface i_2 {
    fun d(): String?
}
