// Stands for Compose's LinkAnnotation (a text link).
package c3

abstract class n_2
