/*
 * Holds the state of a suspended ImageStreamSrc.open call: the sources and decode parameters saved
 * across the suspension, the resumed value and the step label. When resumed, it calls open again
 * with itself.
 */
package imagestream;

import kotlin.coroutines.Continuation;

import org.syretec.galvebex.utils.easycrop.images.DecodeParams;
import org.syretec.galvebex.utils.easycrop.images.ImageStreamSrc;

import coroutine.Continuation2;

public final class OpenContinuation extends Continuation2 {
    public ImageStreamSrc currentSource;
    public DecodeParams params;
    public Object result;
    public final ImageStreamSrc source;
    public int label;

    public OpenContinuation(ImageStreamSrc imageStreamSrc, Continuation continuation) {
        super(continuation);
        this.source = imageStreamSrc;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this as a re-entry, so the suspend function continues
        // from this saved state.
        this.label |= Integer.MIN_VALUE;
        return this.source.open(null, this);
    }
}
