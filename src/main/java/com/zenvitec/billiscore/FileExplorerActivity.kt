package com.zenvitec.billiscore

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import com.zenvitec.billiscore.ui.theme.Billi_scoreTheme

class FileExplorerActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            Billi_scoreTheme {
                // Insets are applied as padding because edge-to-edge drawing otherwise puts
                // content under the system bars.
                Scaffold(modifier = Modifier.fillMaxSize()) { insets ->
                    Box(modifier = Modifier.fillMaxSize().padding(insets)) {
                        // Qualified this, since inside Box's lambda plain this is the BoxScope.
                        FileExplorerScreen(this@FileExplorerActivity)
                    }
                }
            }
        }
    }
}
