/*
 * Configures an ImageDecoder from the request options once the image header is known. It may set a
 * target size, then picks the allocator and memory policy, the color space and premultiplication.
 * It records the decoder and whether downscaling was chosen in the shared refs, which the caller
 * can read after decoding returns.
 */
package app.image

import android.graphics.ImageDecoder
import no.AppHelpers
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import sizing.Dimensions
import utils.isHardware
import utils.resolve

/**
 * A [ImageDecoder.OnHeaderDecodedListener] which applies some of the request options to the decoder.
 */
class HeaderDecodedListener(
    val decoderRef: Ref.ObjectRef<ImageDecoder?>,
    val requestHolder: ComposeColors,
    val shouldScaleRef: Ref.BooleanRef
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        // Stored first, so the caller can reach the decoder even when a later step throws.
        decoderRef.element = decoder

        val imageWidth = info.size.width
        val imageHeight = info.size.height

        val options = requestHolder.options
        val targetSize = options.size

        // With ORIGINAL the target equals the source size, so the resize block below is skipped.
        val targetWidth = if (targetSize == Dimensions.ORIGINAL) imageWidth else targetSize.width.resolve(options.scale)
        val targetHeight = if (targetSize == Dimensions.ORIGINAL) imageHeight else targetSize.height.resolve(options.scale)

        // A header size of zero or less, or an exact match with the target, leaves the decoder at
        // its native size and leaves shouldScaleRef unchanged.
        if (imageWidth > 0 && imageHeight > 0 && (imageWidth != targetWidth || imageHeight != targetHeight)) {
            val scale = AppHelpers.computeScaleFactor(imageWidth, imageHeight, targetWidth, targetHeight, options.scale)

            shouldScaleRef.element = scale < 1.0
            // A downscale is always applied, and an upscale only when inexact sizes are not
            // allowed. Example: for a 4000x3000 source with scale 0.25, this calls
            // setTargetSize(1000, 750).
            if (shouldScaleRef.element || !options.allowInexactSize) {
                decoder.setTargetSize((scale * imageWidth).roundToInt(), (scale * imageHeight).roundToInt())
            }
        }

        decoder.allocator = if (options.config.isHardware) ImageDecoder.ALLOCATOR_HARDWARE else ImageDecoder.ALLOCATOR_SOFTWARE
        decoder.memorySizePolicy = if (options.lowMemory.not()) ImageDecoder.MEMORY_POLICY_DEFAULT else ImageDecoder.MEMORY_POLICY_LOW_RAM

        options.colorSpace?.let {
            decoder.setTargetColorSpace(it)
        }

        // Unpremultiplied output is required exactly when the options ask for non-premultiplied
        // pixels.
        decoder.isUnpremultipliedRequired = options.premultiplied.not()

        // A stored animated transformation cannot be cast here and fails.
        if (options.extras.entries["coil#animated_transformation"] != null) {
            throw ClassCastException()
        }
        // Removes any post processor from this decoder.
        decoder.setPostProcessor(null)
    }
}
