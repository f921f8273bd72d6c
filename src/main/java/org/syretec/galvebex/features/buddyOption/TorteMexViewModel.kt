/*
 * Holds the state for copying a sentence. On construction it picks two cleaned resource sentences,
 * joins them into the text to copy, and stores that text as sentenceToWrite. As the user types,
 * checkIfWrittenSentenceMatchesSentenceToWrite compares the input word by word against the stored
 * text and records the result in isEnteredTextFalse. Mavericks builds each instance through the
 * companion factory, which passes in the initial state and a new TorteMexRepository.
 */
package org.syretec.galvebex.features.buddyOption

import app.context.AppContextHolder.getAppContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlin.random.Random
import app.tortemex.TorteMexRepository
import app.tortemex.TorteMexState
import org.syretec.galvebex.R

class TorteMexViewModel(
    initialState: TorteMexState,
    private val repo: TorteMexRepository
) : MavericksViewModel<TorteMexState>(
    initialState
) {
    init {
        /**
         * Generate a long sentence from two randomly picked resource strings,
         * keeping only letters, digits and dots
         * */
        val strList = listOf(
            getAppContext().getString(R.string.long_sentence_1).replace(Regex("[^a-zA-Z0-9.]"), ""),
            getAppContext().getString(R.string.long_sentence_2).replace(Regex("[^a-zA-Z0-9.]"), ""),
            getAppContext().getString(R.string.long_sentence_3).replace(Regex("[^a-zA-Z0-9.]"), ""),
            getAppContext().getString(R.string.long_sentence_4).replace(Regex("[^a-zA-Z0-9.]"), ""),
            getAppContext().getString(R.string.long_sentence_5).replace(Regex("[^a-zA-Z0-9.]"), ""),
            getAppContext().getString(R.string.long_sentence_6).replace(Regex("[^a-zA-Z0-9.]"), ""),
            getAppContext().getString(R.string.long_sentence_7).replace(Regex("[^a-zA-Z0-9.]"), ""),
            getAppContext().getString(R.string.long_sentence_9).replace(Regex("[^a-zA-Z0-9.]"), ""),
            getAppContext().getString(R.string.long_sentence_10).replace(Regex("[^a-zA-Z0-9.]"), ""),
            getAppContext().getString(R.string.long_sentence_11).replace(Regex("[^a-zA-Z0-9.]"), ""),
            getAppContext().getString(R.string.long_sentence_13).replace(Regex("[^a-zA-Z0-9.]"), ""),
            getAppContext().getString(R.string.long_sentence_14).replace(Regex("[^a-zA-Z0-9.]"), ""),
            getAppContext().getString(R.string.long_sentence_15).replace(Regex("[^a-zA-Z0-9.]"), ""),
            getAppContext().getString(R.string.long_sentence_16).replace(Regex("[^a-zA-Z0-9.]"), ""),
            getAppContext().getString(R.string.long_sentence_17).replace(Regex("[^a-zA-Z0-9.]"), ""),
            getAppContext().getString(R.string.long_sentence_18).replace(Regex("[^a-zA-Z0-9.]"), ""),
            getAppContext().getString(R.string.long_sentence_19).replace(Regex("[^a-zA-Z0-9.]"), ""),
            getAppContext().getString(R.string.long_sentence_20).replace(Regex("[^a-zA-Z0-9.]"), ""),
            getAppContext().getString(R.string.long_sentence_21).replace(Regex("[^a-zA-Z0-9.]"), "")
        )

        // With the 19 strings above, halfLength is 9, so word1 comes from indices 0 to 8 and word2
        // from 9 to 18. Because the halves never overlap, the two picks are always different
        // entries. A list with fewer than two entries would make nextInt throw.
        val halfLength = strList.size / 2
        val word1 = strList[Random.nextInt(halfLength)]
        val word2 = strList[Random.nextInt(halfLength, strList.size)]

        // The regex removed every space, so each pick is a single word and the result has exactly
        // two words separated by a space, unless a string was stripped to nothing.
        val torteMex = "$word1 $word2"
        setState { copy(sentenceToWrite = torteMex) }
    }

    /**
     * Flags the typed [text] as false once one of its words departs from the word at the same
     * place in the sentence (compared in lower case, empty pieces dropped).
     */
    fun checkIfWrittenSentenceMatchesSentenceToWrite(text: String) = withState { state ->
        val typed = text.lowercase().split(" ").filter { it.isNotEmpty() }
        // Example with the sentence "Abc. Xyz": typing "abc. x" sets isFalse to false, and typing
        // "abd" sets it to true. A third typed word is flagged because its index reaches
        // expected.size. Empty input yields no words, so nothing is flagged.
        val expected = state.sentenceToWrite.lowercase().split(" ").filter { it.isNotEmpty() }
        // Earlier words must match whole; the word being typed (the last) need only start the expected one.
        val isFalse = typed.withIndex().any { (index, word) ->
            index >= expected.size ||
                if (index == typed.lastIndex) !expected[index].startsWith(word) else expected[index] != word
        }
        setState { copy(isEnteredTextFalse = isFalse) }
    }

    /**
     * Mavericks finds this companion to build the view model, and each build gets its own
     * TorteMexRepository.
     */
    companion object : MavericksViewModelFactory<TorteMexViewModel, TorteMexState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: TorteMexState
        ): TorteMexViewModel {
            return TorteMexViewModel(
                initialState = state,
                repo = TorteMexRepository()
            )
        }
    }
}
