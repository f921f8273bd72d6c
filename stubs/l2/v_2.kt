// Stands for a library value source (internal) that MultiTaskCoroutine kind 6 hands to l0.f0_2.
package l2

interface v_2
