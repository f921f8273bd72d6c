package appblockcount

/**
 * app.data.DbHolder is the DAO and its implementation in one class (its database and insert
 * adapter), so GalvebexDatabase_Impl's DbHolder_Impl is that class.
 */
typealias DbHolder_Impl = app.data.DbHolder
