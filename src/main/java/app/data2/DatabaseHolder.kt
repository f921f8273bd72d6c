/*
 * Holds one v_2 value, exposed as the read-only db property.
 */
package app.data2

import app.analytics.v_2

class DatabaseHolder(
    val db: v_2
)
