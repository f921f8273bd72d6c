// Stands for a foundation object (internal) that one constructor of a merged lambda takes and drops.
package d1

interface e2_2
