package ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/** The flag of the two-letter [countryCode] (regional indicator letters) at [size]; nothing for another code. */
@Composable
fun CountryFlag(countryCode: String, size: TextUnit) {
    if (countryCode.length != 2 || !countryCode.all { it in 'A'..'Z' }) return
    val flag = countryCode.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
    Text(flag, fontSize = size)
}

/** A row's main text. */
@Composable
fun bodyText(modifier: Modifier, text: String) {
    Text(text, modifier = modifier, color = Color.White)
}
