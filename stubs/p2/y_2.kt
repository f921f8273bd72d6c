// Stands for a Compose layout constraints box (internal) that a copied text lambda hands on.
package p2

interface y_2
