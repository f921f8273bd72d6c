// Stands for the image compressor's Compression (id.zelory.compressor.constraint; its constraint list is
// private there): a holds the constraints (ao.b_2) that the compressing coroutine applies in turn.
package ao

class a {
    @JvmField
    val a: MutableList<b_2> = ArrayList()
}
