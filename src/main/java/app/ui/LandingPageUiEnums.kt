@file:JvmName("LandingPageUiKt")
@file:JvmMultifileClass

package app.ui

import app.list.EntryList
import app.list.EnumEntriesBridge
import kotlin.enums.EnumEntries

/** The entries of an enum's values() as the app's enums keep them (getEntries). */
fun <E : Enum<E>> enumEntriesOf(values: Array<E>): EntryList<E> = EntryList(values.asList())

/** The Kotlin runtime's EnumEntries of an enum's values(). */
fun <E : Enum<E>> enumEntries(values: Array<E>): EnumEntries<E> = EnumEntriesBridge.of(values)
