// Stand-in for a chart library's layout-metrics type (Vico's measuring context, under a made-up name): the
// copied chart internals pass it to their label-size lambdas (ValueSelector kind 24 takes one).
package layout

interface LayoutMetrics
