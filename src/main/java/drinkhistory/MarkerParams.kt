package drinkhistory

/**
 * The DAO of `drink_history`. GalvebexDatabase_Impl builds it, but no accessor hands it out and
 * nothing queries the table, so it declares no queries.
 */
interface MarkerParams
