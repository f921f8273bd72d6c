package app.list

/** An enum's entries in declaration order, as the enums' getEntries() hands them out. */
class EntryList<E>(entries: List<E>) : List<E> by entries
