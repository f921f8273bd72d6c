// Forwarding names: yi.u_2 stands for okio's ForwardingFileSystem, yi.h0_2 for okio's Path.
package yi

typealias u_2 = okio.ForwardingFileSystem
typealias h0_2 = okio.Path
