// Stands for a measured placeable (internal) that a copied lambda places.
package placement

interface ScrollableRect
