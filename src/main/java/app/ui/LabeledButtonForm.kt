package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The composable form of [labeledButton] (its compiled form takes the composer and masks): the
 * option button with [text], green when [selected], calling [onClick]. An omitted [textAlign] or
 * [fontWeight] (and always the corner radius) takes the compiled form's default.
 */
@Composable
fun labeledButton(
    text: String,
    selected: Boolean,
    textAlign: Int? = null,
    fontWeight: g3.t_2? = null,
    onClick: () -> Unit,
) = labeledButton(
    text, selected, textAlign ?: 0, fontWeight?.toFontWeight(), 0f, onClick, currentComposer, 0,
    (if (textAlign == null) 4 else 0) or (if (fontWeight == null) 8 else 0) or 0x10,
)
