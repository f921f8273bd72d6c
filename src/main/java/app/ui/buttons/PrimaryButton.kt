package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The green main button (no.PrimaryButton) at its own width. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit) = no.PrimaryButton(text, onClick, Modifier)
