// Stands for a Compose text object (internal) that the compiled paragraph-style lerp makes and drops.
package c3

class k_2
