// Stand-in: app.appusage.DrawScopeLambda is a compiled draw lambda (kind 8: draw the content only, as
// a border too thin or a box too small draws no border).
package app.appusage

class DrawScopeLambda(val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
