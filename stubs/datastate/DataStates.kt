// Forwarding names: datastate.Failure/ReadFailure/FinalFailure stand for DataStore's internal states
// (androidx.datastore.core.State, ReadException, Final), as the merged lifecycle lambda compares them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package datastate

internal typealias Failure = androidx.datastore.core.State<*>
internal typealias ReadFailure = androidx.datastore.core.ReadException<*>
internal typealias FinalFailure = androidx.datastore.core.Final<*>
