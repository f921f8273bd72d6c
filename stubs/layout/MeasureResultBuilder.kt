// Forwarding name: layout.MeasureResultBuilder stands for androidx.compose.ui.layout.IntrinsicMeasurable.
package layout

typealias MeasureResultBuilder = androidx.compose.ui.layout.IntrinsicMeasurable
