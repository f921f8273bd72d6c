// Stands for foundation's SelectionAdjustment (internal).
package textfield

interface SelectionAdjustment
