// Stands for a pointer-input modifier node (internal).
package pointer

interface PointerInputNode
