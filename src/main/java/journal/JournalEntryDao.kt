package journal

/**
 * The DAO of `journal`. GalvebexDatabase_Impl builds it, but no accessor hands it out and nothing
 * queries the table, so it declares no queries.
 */
interface JournalEntryDao
