// Stands for Compose's LinkAnnotation.Url: its URL in a.
package c3

abstract class m_2 : n_2() {
    abstract val a: String
}
