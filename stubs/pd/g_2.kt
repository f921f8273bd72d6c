// Stand-in: pd.g_2 is Compose's DrawResult (what a cache draw scope's draw call hands back).
package pd

class g_2(@JvmField val block: Any?)
