// Stands for a Compose snapshot record (internal) that a copied runtime lambda receives and does not read.
package snapshot

interface SnapshotEntry
