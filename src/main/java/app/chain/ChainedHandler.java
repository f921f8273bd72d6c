/*
 * Adds to ChainHandler a void handle call that takes a target, a value and a ChainContext.
 */
package app.chain;

import app.chaincontext.ChainContext;

public interface ChainedHandler extends ChainHandler {
    void handle(Object target, Object value, ChainContext context);
}
