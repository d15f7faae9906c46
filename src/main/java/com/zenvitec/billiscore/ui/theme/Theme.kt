package com.zenvitec.billiscore.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

/** The Compose screens' theme: Material 3 with its default dark colour scheme. */
@Composable
fun Billi_scoreTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = darkColorScheme(), content = content)
}
