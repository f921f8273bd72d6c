// Stands for a text draw parameter object (internal) that a copied draw lambda hands on.
package input

interface TextDrawParams
