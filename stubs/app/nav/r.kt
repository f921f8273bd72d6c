// Stands for a flow collector of library internals (internal) that a copied task hands on.
package app.nav

interface r
