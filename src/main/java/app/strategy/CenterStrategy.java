/*
 * Abstract StrategyProvider subtype that adds no members; concrete subclasses must still implement
 * createChain.
 */
package app.strategy;

public abstract class CenterStrategy extends StrategyProvider {
}
