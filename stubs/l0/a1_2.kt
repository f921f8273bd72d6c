// Stands for a library target (internal) that MultiTaskCoroutine kind 6 hands to l0.f0_2.
package l0

interface a1_2
