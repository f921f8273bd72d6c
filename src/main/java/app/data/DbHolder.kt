/*
 * Pairs a database handle with a DataConverter built from 0.
 */
package app.data

import app.analytics.v_2

class DbHolder(val db: v_2) {
    val cache: DataConverter = DataConverter(0)
}
