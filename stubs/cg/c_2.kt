package cg

import com.patrykandpatrick.vico.core.model.CartesianChartModelProducer

/** Forwards to Vico's CartesianChartModelProducer.Transaction (the one [transaction] being built). */
class c_2(val transaction: CartesianChartModelProducer.Transaction)
