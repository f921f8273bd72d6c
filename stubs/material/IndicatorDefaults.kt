// Stands for a material indicator's defaults (internal): the horizontal inset in dp.
package material

object IndicatorDefaults {
    @JvmField val horizontalInset: Float = 2f
}
