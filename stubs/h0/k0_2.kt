package h0

/** Stands for a Compose lazy-layout object (internal) a merged lambda receives and does not read. */
abstract class k0_2
