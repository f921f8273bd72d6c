package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.ui.components2.UiHelpers

/** A page title: UiHelpers.TitleText with the arguments in this order. */
@Composable
fun TitleText(text: String, modifier: Modifier, fontWeight: FontWeight) = UiHelpers.TitleText(modifier, text, fontWeight)
