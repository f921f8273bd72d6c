// Stands for foundation's edit text (internal) as copied text-field lambdas read it: its content;
// AnnotatedString(text, cursor) is the commit-text command of an edit.
package input

open class AnnotatedString(@JvmField val content: String, @JvmField val newCursorPosition: Int = 1)
