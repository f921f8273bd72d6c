/*
 * Holds two shared c_2 instances, one built from textItem and one from placeholderItem.
 */
package app.blocking;

import o1.c_2;

public abstract class SnapshotPolicies {

    public static final c_2 ACTIVE_POLICY = new c_2(ComposeItemRenderer.textItem, false, -1231107162);
    public static final c_2 INACTIVE_POLICY = new c_2(ComposeItemRenderer.placeholderItem, false, -150234768);
}
