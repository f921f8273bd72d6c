// Stands for a saveable-state object (internal) that a copied lambda hands on.
package p1

interface f_2
