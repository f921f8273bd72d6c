// Stands for material's text-field InputPhase (internal enum of the label animation).
package material

enum class InputPhase { Focused, UnfocusedEmpty, UnfocusedNotEmpty }
