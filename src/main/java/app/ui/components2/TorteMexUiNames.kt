package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.actions2.CountDownTimeProperty
import app.actions2.CountRemainingProperty
import app.actions2.EnteredTextFalseProperty
import app.actions2.SentenceToWriteProperty
import app.theme.ColorPalette
import app.tortemex.TorteMexState
import com.airbnb.mvrx.compose.collectAsState
import org.syretec.galvebex.features.buddyOption.TorteMexViewModel

// Colour of the words typed in the buddy dialog's sentence field (dark on its white background).
val ColorPalette.entryTextColor: Color get() = Color.Black

// TorteMexUi passes the property-reference companions (compiled `TorteMexState::x` references) to
// Mavericks' collectAsState; these hand each on as the real property reference.
@Composable
fun TorteMexViewModel.collectAsState(prop1: EnteredTextFalseProperty.Companion): State<Boolean> =
    collectAsState(TorteMexState::isEnteredTextFalse)

@Composable
fun TorteMexViewModel.collectAsState(prop1: SentenceToWriteProperty.Companion): State<String> =
    collectAsState(TorteMexState::sentenceToWrite)

@Composable
fun TorteMexViewModel.collectAsState(prop1: CountDownTimeProperty.Companion): State<String> =
    collectAsState(TorteMexState::countDownTime)

@Composable
fun TorteMexViewModel.collectAsState(prop1: CountRemainingProperty.Companion): State<Int> =
    collectAsState(TorteMexState::countRemaining)
