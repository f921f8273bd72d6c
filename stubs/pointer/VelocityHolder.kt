// Stands for a pointer-input node (internal) that a copied drag lambda holds.
package pointer

interface VelocityHolder
