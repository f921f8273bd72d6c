package appdetox

/**
 * app.detox.DetoxRepository is the DAO and its implementation in one class (its database and
 * insert/delete adapters), so GalvebexDatabase_Impl's DetoxRepository_Impl is that class.
 */
typealias DetoxRepository_Impl = app.detox.DetoxRepository
