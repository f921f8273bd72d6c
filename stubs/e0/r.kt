// Forwarding name: e0.r stands for the column measure policy that ColumnKt.columnMeasurePolicy
// (as e0.p_2.a) hands out, an androidx.compose.ui.layout.MeasurePolicy (Kotlin callers only).
package e0

typealias r = androidx.compose.ui.layout.MeasurePolicy
