package c3

/** Stands for a Compose text object (internal) a merged lambda receives and does not read. */
abstract class n0_2
