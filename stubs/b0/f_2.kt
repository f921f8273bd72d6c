// Stands for a foundation gesture object (internal) that a copied lambda only hands on.
package b0

interface f_2
