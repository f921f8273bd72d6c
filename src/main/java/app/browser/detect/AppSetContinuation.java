/*
 * Continuation frame for BrowserDetector.collectBrowserPackages that keeps the selected-package
 * set and resume state. On resume it stores the result, sets the label's top bit and calls that
 * method again with itself.
 */
package app.browser.detect;

import java.util.HashSet;

import kh.c_2;

public final class AppSetContinuation extends c_2 {
    public HashSet selectedPackages;
    public final BrowserDetector owner;
    public Object result;
    public int label;

    public AppSetContinuation(BrowserDetector owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectBrowserPackages(this);
    }
}
