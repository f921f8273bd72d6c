// Stands for a saveable-state scope (internal) that a copied lambda hands on.
package p1

interface b_2
