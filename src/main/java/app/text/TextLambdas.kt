package app.text

/**
 * Transforms of text pieces, picked by kind. Kind 29 writes one word of a duration ("2 hrs") with
 * a capital first letter, for the floating timer's limit text.
 */
class TextLambdas(private val kind: Int) : (String) -> CharSequence {
    override fun invoke(part: String): CharSequence = when (kind) {
        29 -> part.replaceFirstChar { it.titlecase() }
        else -> part
    }
}
