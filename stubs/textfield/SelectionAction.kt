// Stands for compiled lambdas of foundation's text toolbar (internal: select all, its hide step
// and autofill); they act on the selection manager, which no app code creates, so they do nothing.
package textfield

class SelectionAction(@JvmField val manager: ZoomTextStateWriter, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
