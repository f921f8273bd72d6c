package org.syretec.galvebex.features.buddyOption;

public final class BuddyOptions {}
