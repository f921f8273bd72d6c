// Stands for the image compressor's default constraint (id.zelory.compressor.constraint.DefaultConstraint):
// a tells whether it is satisfied yet.
package ao

class b_2 {
    @JvmField
    var a: Boolean = false
}
