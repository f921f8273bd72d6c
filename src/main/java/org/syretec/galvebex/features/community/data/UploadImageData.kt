/*
 * Carries an info string, a post id and a post URL, all nullable.
 */
package org.syretec.galvebex.features.community.data

import androidx.annotation.Keep

@Keep
data class UploadImageData(
    val info: String? = null,
    val postId: String? = null,
    val postUrl: String? = null
)
