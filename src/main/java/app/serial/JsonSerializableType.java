/*
 * Marker interface that joins ri.d_2 and ri.b_2 without adding any members.
 */
package app.serial;

public interface JsonSerializableType extends ri.d_2, ri.b_2 {
}
