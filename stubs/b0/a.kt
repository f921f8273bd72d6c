// Stands for a WorkManager constraint listener (internal) that a copied lambda unregisters.
package b0

interface a
