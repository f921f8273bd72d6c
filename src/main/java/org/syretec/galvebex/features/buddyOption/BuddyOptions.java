/*
 * Empty class; TorteMexDialog.Companion is typed as it.
 */
package org.syretec.galvebex.features.buddyOption;

public class BuddyOptions {}
