/*
 * Interface combining java.util.List with th.a, declaring no members of its own.
 */
package lh;

import java.util.List;

public interface a extends List, th.a {}
