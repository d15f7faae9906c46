/*
 * Shows the entries of the folder returned by FileExplorerUtils.getAppExternalRoot and lets the
 * user browse inside it. FileExplorerScreen keeps the current folder as state. Each change to it
 * relaunches an effect that lists the folder on the IO dispatcher and redraws the rows. Tapping a
 * folder row makes it current, and the up button climbs back but never above the root. Three
 * buttons call F.remainAvailable, and only the third keeps its result for display.
 */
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
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.InsertDriveFile
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileExplorerActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            Billi_scoreTheme {
                // With edge-to-edge drawing, content can run under the system bars, so the
                // Scaffold insets are applied as padding to keep the listing clear of them.
                Scaffold(modifier = Modifier.fillMaxSize()) { insets ->
                    Box(modifier = Modifier.fillMaxSize().padding(insets)) {
                        FileExplorerScreen(this@FileExplorerActivity)
                    }
                }
            }
        }
    }
}


/**
 * 화면 구성은 Compose로 작성
 */
@Composable
fun FileExplorerScreen(context: Context) {
    // Kept with remember, so it survives recomposition but restarts at the root when the activity
    // is recreated.
    var currentDir by remember {
        mutableStateOf(FileExplorerUtils.getAppExternalRoot(context))
    }
    // Starts empty, so no rows show until the first listing finishes.
    var items by remember { mutableStateOf(listOf<FileItem>()) }

    // Stays empty until the third button stores its result.
    var remain by remember { mutableStateOf("") }

    // UI 내부에서 코루틴을 실행할 스코프 생성
    val scope = rememberCoroutineScope()

    // currentDir가 바뀔 때 items 업데이트
    LaunchedEffect(currentDir) {
        // Keyed on currentDir, the effect restarts on every change and cancels the old one, so a
        // listing for a folder already left never overwrites items.
        items = withContext(Dispatchers.IO) {
            listItems(currentDir)
        }
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .padding(8.dp)) {
        // Read during composition because the click lambda below cannot read composition locals
        // itself.
        val localContext = LocalContext.current
        Text("현재 경로: ${currentDir.absolutePath}", style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(8.dp))
        Row(){
            Button(onClick = {
                // 버튼 클릭 시 IO 스레드에서 실행
                scope.launch(Dispatchers.IO) {
                    // Runs off the main thread, and its return value is discarded.
                    F.remainAvailable()
                }
            }, modifier = Modifier.padding(10.dp)) {
                Text("📁백업", style = MaterialTheme.typography.bodyMedium)
            }
            Button(onClick = {
                F.remainAvailable()
            }, modifier = Modifier.padding(10.dp))  {
                Text("📁내역", style = MaterialTheme.typography.bodyMedium)
            }
            Button(onClick = {
                // 버튼 클릭 시 코루틴 실행
                scope.launch {
                    // The scope runs on the composition's dispatcher, so remain is written there
                    // and the text beside the label recomposes.
                    remain = F.remainAvailable()
                }
            },modifier = Modifier.padding(10.dp))  {
                Text("📁용량", style = MaterialTheme.typography.bodyMedium)
            }
            Text("잔여 용량", modifier = Modifier.padding(10.dp).align(Alignment.CenterVertically))
            Text(remain, modifier = Modifier.padding(10.dp).align(Alignment.CenterVertically))
        }
        Spacer(Modifier.height(8.dp))
        // Moves up only while the parent's path still starts with the root's path. With root /r
        // and current /r/a, the parent /r passes. At /r, the parent / fails and the click does
        // nothing. A null parent is also ignored.
        Button(onClick = {
            val parent = currentDir.parentFile
            // 외부 저장소 루트보다 상위로 못 나가게 제한
            if (parent != null && parent.absolutePath.startsWith(FileExplorerUtils.getAppExternalRoot(localContext).absolutePath)) {
                currentDir = parent
            }
        }) { Text("⬆\uFE0F 상위 폴더") }

        Spacer(Modifier.height(8.dp))

        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(items) { item ->
                FileRow(item = item) {
                    // Because isFile is the negation of isDirectory, exactly one branch applies.
                    // Picking a folder changes currentDir, which restarts the listing effect.
                    if (item.isDirectory)
                        currentDir = item.file
                    if (item.isFile) {
                        // TODO: 파일 열기 로직 (ACTION_VIEW)
                    }
                }
            }
        }
    }
}

@Composable
fun FileRow(item: FileItem, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = if (item.isDirectory) Icons.Default.Folder else Icons.AutoMirrored.Filled.InsertDriveFile,
            contentDescription = null,
            tint = if (item.isDirectory) Color(0xFF2196F3) else Color.Gray
        )
        Spacer(Modifier.width(12.dp))
        Column() {
            Text(item.name, style = MaterialTheme.typography.bodyLarge)
            // Folders and files have their size formatted the same way; only the prefix differs.
            val meta = if (item.isDirectory) "폴더 • ${FileExplorerUtils.formatSize(item.size)}" else "파일 • ${FileExplorerUtils.formatSize(item.size)}"
            Text(meta, style = MaterialTheme.typography.bodySmall, color = Color.DarkGray)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun GreetingPreview() {
    Billi_scoreTheme {
        FileExplorerScreen(context = LocalContext.current)
    }
}
