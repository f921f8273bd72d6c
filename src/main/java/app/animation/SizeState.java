/*
 * An empty base type for size states, extended here by GoneState, IdleState and LayoutWrapper.
 */
package app.animation;

public abstract class SizeState {
}
