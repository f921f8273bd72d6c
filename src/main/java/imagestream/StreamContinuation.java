/*
 * Holds the state of a suspended ImageStreamLoader.load call. When resumed, it calls the static
 * load with its owner and itself, with null for the other two arguments.
 */
package imagestream;

import coroutine.Continuation2;

public final class StreamContinuation extends Continuation2 {
    public Object result;
    public final ImageStreamLoader owner;
    public int label;

    public StreamContinuation(ImageStreamLoader imageStreamLoader, Continuation2 continuation2) {
        super(continuation2);
        this.owner = imageStreamLoader;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ImageStreamLoader.load(this.owner, null, null, this);
    }
}
