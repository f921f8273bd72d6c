/*
 * Single-method contract that maps an input object to a result, with a ChainContext available.
 */
package app.chain;

import app.chaincontext.ChainContext;

public interface ChainHandler {
    Object transform(Object input, ChainContext context);
}
