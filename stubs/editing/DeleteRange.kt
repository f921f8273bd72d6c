// Stands for foundation's text-field delete range (internal): which span a delete covers.
package editing

class DeleteRange(@JvmField val kind: Int)
