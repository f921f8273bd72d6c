package labels

/** A label that a composable content lambda hands back as its result (ComposeLambda kind 2). */
open class LabelHolder(@JvmField val label: String)
