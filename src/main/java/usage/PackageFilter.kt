package usage

/** Which apps the most-used-apps lists leave out. */
object PackageFilter {
    /** True for [packageName] in [ignored] or with no name. */
    fun isIgnored(packageName: String, ignored: List<String>): Boolean = packageName.isEmpty() || packageName in ignored
}
