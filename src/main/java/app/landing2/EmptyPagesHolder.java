/*
 * Declares an empty final class with no fields or methods.
 */
package app.landing2;

public final class EmptyPagesHolder {
}
