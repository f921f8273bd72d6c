/*
 * Marker interface that extends ItemAction without adding any members.
 */
package app.variant;

public interface ItemActionListener extends ItemAction {
}
