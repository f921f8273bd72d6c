/*
 * Abstract base whose subclasses turn a raw, untyped list of strategies into a Serializer through
 * createChain.
 */
package app.strategy;

import app.serialization.Serializer;

import java.util.List;

public abstract class StrategyProvider {
    public abstract Serializer createChain(List strategies);
}
