// Stands for navigation-compose's saveable back-stack registry (internal) that a copied effect
// hands to its release task.
package navstate

interface EntryRegistry
