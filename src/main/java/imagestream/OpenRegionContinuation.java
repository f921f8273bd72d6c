/*
 * Holds the state of a suspended ImageStreamSrc.openRegion call, namely saved decode parameters,
 * the resumed value and the step label. When resumed, it calls openRegion again with itself.
 */
package imagestream;

import kotlin.coroutines.Continuation;

import org.syretec.galvebex.utils.easycrop.images.DecodeParams;
import org.syretec.galvebex.utils.easycrop.images.ImageStreamSrc;

import coroutine.Continuation2;

public final class OpenRegionContinuation extends Continuation2 {
    public DecodeParams params;
    public Object result;
    public final ImageStreamSrc source;
    public int label;

    public OpenRegionContinuation(ImageStreamSrc imageStreamSrc, Continuation continuation) {
        super(continuation);
        this.source = imageStreamSrc;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null is cast so that the call binds to the openRegion that takes DecodeParams.
        return this.source.openRegion((DecodeParams) null, this);
    }
}
