// Stands for ExoPlayer's MediaCodecUtil.MediaCodecListCompat (private there): the codec list as
// the decoder selection reads it. b getCodecInfoAt, k getCodecCount, g isFeatureSupported,
// j isFeatureRequired, n secureDecodersExplicit.
package r5

import android.media.MediaCodecInfo

interface b_2 {
    fun b(index: Int): MediaCodecInfo
    fun k(): Int
    fun g(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
    fun j(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
    fun n(): Boolean
}
