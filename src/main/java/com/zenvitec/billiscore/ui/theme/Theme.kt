package com.zenvitec.billiscore.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

/** The Compose screens' theme: Material 3 in the dark blue of the app's other screens. */
@Composable
fun Billi_scoreTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = darkColorScheme(), content = content)
}
