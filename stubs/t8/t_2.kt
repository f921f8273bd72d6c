package t8

/** Forwards to com.airbnb.mvrx.MavericksViewModel through viewmodel.BaseViewModel (setState as c, execute as a, viewModelScope as b, onCleared as b()). */
typealias t_2<S> = viewmodel.BaseViewModel<S>
