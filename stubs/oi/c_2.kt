// Stands for a kotlinx.serialization serializer object (internal) that a copied lambda hands on.
package oi

interface c_2
