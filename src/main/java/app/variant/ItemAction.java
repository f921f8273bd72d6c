package app.variant;

/**
 * The item actions' common type, which ItemActionHandler and ItemActionListener extend; it
 * declares no members (no file calls one on it).
 */
public interface ItemAction {
}
