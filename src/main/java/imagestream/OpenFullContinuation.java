/*
 * Holds the state of a suspended ImageStreamSrc.openFull call: a source and a count saved across
 * the suspension, the resumed value and the step label. When resumed, it calls openFull again with
 * itself.
 */
package imagestream;

import kotlin.coroutines.Continuation;

import org.syretec.galvebex.utils.easycrop.images.ImageStreamSrc;

import coroutine.Continuation2;

public final class OpenFullContinuation extends Continuation2 {
    public ImageStreamSrc currentSource;
    public int count;
    public Object result;
    public final ImageStreamSrc source;
    public int label;

    public OpenFullContinuation(ImageStreamSrc imageStreamSrc, Continuation continuation) {
        super(continuation);
        this.source = imageStreamSrc;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this as a re-entry into openFull.
        this.label |= Integer.MIN_VALUE;
        return this.source.openFull(0, this);
    }
}
