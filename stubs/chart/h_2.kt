package chart

import com.patrykandpatrick.vico.core.model.CartesianChartModelProducer

/**
 * Forwards to Vico's CartesianChartModelProducer (com.patrykandpatrick.vico:core 2.0.0-alpha.6):
 * [producer] is the real one a chart host draws from; b(block) is its runTransaction (awaited), with
 * the transaction handed on as cg.c_2.
 */
class h_2 {
    val producer = CartesianChartModelProducer.build()

    suspend fun b(block: (cg.c_2) -> Any?) {
        producer.runTransaction { block(cg.c_2(this)) }.await()
    }
}
