package com.zenvitec.billiscore

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.zenvitec.billiscore.databinding.ActivityReplayBinding
import com.zenvitec.billiscore.dto.BillGameDTO
import com.zenvitec.billiscore.util.ExoPlayerWrapper
import com.zenvitec.billiscore.util.StorageManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Replays the recorded games: the clip folders of the record folder are listed, a chosen game's clips
 * are played one after another on one seek bar, with slow motion and the game's subtitle, and a game
 * can be merged and uploaded.
 */
class RePlay : AppCompatActivity(), IRePlay {

    companion object {
        val TAG: String = RePlay::class.java.simpleName
        /** Idle seconds before the closing notice, and after it before the screen closes. */
        private const val STAY_LIMIT = 10 * 60
        private const val STAY_NOTICE = 2 * 60
        private val SPEEDS = floatArrayOf(0.25f, 0.5f, 0.75f, 1f)
    }

    lateinit var _binding: ActivityReplayBinding
    lateinit var exo: ExoPlayerWrapper

    /** The playing clip's index in [clipList]; [clipDuration] holds each clip's length in ms. */
    var clipNo = 0
    val clipDuration = ArrayList<Any>()
    private val clipList = ArrayList<String>()
    private var clipDir = ""
    private val subtitles = ArrayList<Triple<Int, Int, String>>()
    private lateinit var adapter: RePlayAdapter
    private var seekJob: Job? = null

    override var stayTime = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityReplayBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        onBackPressedDispatcher.addCallback(this) { finishMe() }
        Common.actRePlay = this

        exo = ExoPlayerWrapper(this, _binding.playback)
        exo.setSpeed(1f)
        exo.setOnPreparedListener { exo.start() }
        exo.setOnCompletionListener { nextClip() }

        adapter = RePlayAdapter(this)
        _binding.lvPlayList.adapter = adapter
        _binding.lvPlayList.setOnItemClickListener { _, _, position, _ ->
            loadClips((adapter.getItem(position) as RePlayItem).fullDir)
        }
        listFolders()

        _binding.ibtnGoStop.setOnClickListener { if (exo.isPlaying()) exo.pause() else exo.start() }
        _binding.ibtnFF.setOnClickListener { seekTotal(playedTime() + 10_000) }
        _binding.ibtnFR.setOnClickListener { seekTotal(playedTime() - 10_000) }
        _binding.ibtnLastBack.setOnClickListener { seekTotal(_binding.playseekBar.max - 15_000) }
        _binding.ibtnList.setOnClickListener {
            _binding.lvPlayList.visibility =
                if (_binding.lvPlayList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        _binding.ibtnUpload.setOnClickListener { upload() }
        _binding.ibtnExit.setOnClickListener { finishMe() }
        _binding.playseekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) seekTotal(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        _binding.seekSlowMotion.max = SPEEDS.size - 1
        _binding.seekSlowMotion.progress = SPEEDS.size - 1
        _binding.seekSlowMotion.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                exo.setSpeed(SPEEDS[progress])
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        _binding.pbUpload.visibility = View.INVISIBLE
        BilliScoreApplication.application.requireWaitingClose()

        // Closes the screen after it has been left idle: a notice first, then the screen ends.
        lifecycleScope.launch {
            while (true) {
                delay(1000)
                if (exo.isPlaying()) stayTime = 0 else stayTime++
                if (stayTime == STAY_LIMIT) showEndedMessage()
                if (stayTime >= STAY_LIMIT + STAY_NOTICE) finishMeFromOnCreate()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        F.hideStatusBar(window, _binding.wrapper)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (Common.actRePlay === this) Common.actRePlay = null
        exo.release()
    }

    /** The game folders of the record folder that hold clips, newest first. */
    private fun listFolders() {
        val folders = File(StorageManager.recordPath).listFiles()
            ?.filter { dir -> dir.isDirectory && dir.list()?.any { it.uppercase().endsWith(".MP4") } == true }
            ?.sortedByDescending { it.name } ?: emptyList()
        folders.forEachIndexed { i, dir -> adapter.addItem(RePlayItem(i + 1, dir.name, dir.path, false)) }
        adapter.notifyDataSetChanged()
        _binding.tvClipCount.text = F.cstr(folders.size)
    }

    /** Loads a game folder: its clips in name order (the merged clip alone, once merged), their lengths and the subtitle. */
    fun loadClips(dir: String) {
        seekJob?.cancel()
        exo.stopPlayback()
        clipDir = dir
        clipList.clear()
        clipDuration.clear()
        val names = File(dir).list()?.filter { it.uppercase().endsWith(".MP4") }?.sorted() ?: emptyList()
        val merged = names.filter { it.uppercase().endsWith("_M.MP4") }
        (merged.ifEmpty { names }).forEach { clipList.add("$dir/$it") }
        readSubtitle()
        lifecycleScope.launch {
            clipLoadedHideStatusBar()
            clipLoadedReadDurations()
            clipLoadedShowDuration()
            clipNo = 0
            if (clipList.isNotEmpty()) {
                exo.setVideoPath(clipList[0])
                seekJob = launch { playSeekCheck(500) }
            }
        }
    }

    override fun addClip(fullClipName: String) {
        if (File(fullClipName).parent != clipDir) return
        clipList.add(fullClipName)
        clipDuration.add(F.getDuration(fullClipName))
        getDuration()
    }

    /** The clip lengths: from the folder's _playduration lines where the camera wrote them, else from each file. */
    fun getDurationCount() {
        val written = File(clipDir, "_playduration").takeIf { it.exists() }?.readLines()
            ?.mapNotNull { line -> line.substringBeforeLast(":").takeIf { it.isNotEmpty() }?.let { it to F.cint(line.substringAfterLast(":")) } }
            ?.toMap() ?: emptyMap()
        clipDuration.clear()
        clipList.forEach { clipDuration.add(written[File(it).name] ?: F.getDuration(it)) }
        _binding.tvClipCount.text = F.cstr(clipList.size)
    }

    /** The game's whole length on the seek bar. */
    fun getDuration() {
        val total = clipDuration.sumOf { it as Int }
        _binding.playseekBar.max = total
        _binding.tvAccumulateTime.text = timeFormat(total)
    }

    private fun nextClip() {
        if (clipNo + 1 < clipList.size) {
            clipNo++
            exo.setVideoPath(clipList[clipNo])
        }
    }

    private fun playedTime() = (0 until clipNo).sumOf { clipDuration[it] as Int } + exo.getCurrentPosition()

    /** Moves to a point of the whole game: the clip that holds it, and the point within that clip. */
    private fun seekTotal(ms: Int) {
        if (clipList.isEmpty()) return
        var rest = ms.coerceIn(0, _binding.playseekBar.max)
        var no = 0
        while (no < clipList.size - 1 && rest >= clipDuration[no] as Int) {
            rest -= clipDuration[no] as Int
            no++
        }
        if (no != clipNo) {
            clipNo = no
            exo.setVideoPath(clipList[no])
        }
        exo.seekTo(rest)
        stayTime = 0
    }

    fun timeFormat(ms: Int): String {
        val s = ms / 1000
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
    }

    /** The game's subtitle (.srt in the folder): cues of "hh:mm:ss,mmm --> hh:mm:ss,mmm" and their text. */
    private fun readSubtitle() {
        subtitles.clear()
        val srt = File(clipDir).listFiles()?.firstOrNull { it.name.endsWith(".srt") } ?: return
        val time = { t: String ->
            val p = t.trim().split(":", ",")
            if (p.size < 3) 0 else ((F.cint(p[0]) * 60 + F.cint(p[1])) * 60 + F.cint(p[2])) * 1000
        }
        srt.readText().split(Regex("\\r?\\n\\r?\\n")).forEach { block ->
            val lines = block.trim().lines()
            val cue = lines.indexOfFirst { it.contains("-->") }
            if (cue >= 0) {
                val (from, to) = lines[cue].split("-->")
                subtitles.add(Triple(time(from), time(to), lines.drop(cue + 1).joinToString("\n")))
            }
        }
    }

    /** Shows the cue that covers the play time (shifted by offset seconds), written as HTML. */
    fun setSubtitle(playTime: String, offset: Int) {
        val p = playTime.split(":")
        val ms = if (p.size < 3) 0 else ((F.cint(p[0]) * 60 + F.cint(p[1])) * 60 + F.cint(p[2]) + offset) * 1000
        _binding.subtitle.text = HtmlCompat.fromHtml(subtitles.lastOrNull { ms >= it.first && ms <= it.second }?.third ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /** Merges the chosen game's clips and uploads the merged clip with its subtitle. */
    private fun upload() {
        if (clipDir == "") return
        val dto = Db.database.rawQuery(
            "SELECT GameID, Play_Date, Table_No, Sequent, ClipName, Upload FROM BilliGame WHERE ClipName = ?", arrayOf(clipDir)
        ).use { c ->
            if (!c.moveToNext()) null
            else BillGameDTO(c.getString(0), c.getString(1), c.getInt(2), c.getInt(3), c.getString(4), F.cstr(c.getString(5)))
        } ?: return
        val fureName = File(clipDir).name
        val info = listOf(dto.gameID, Common.shopID, dto.tableNo, dto.playDate, dto.sequent).joinToString(",")
        exo.stopPlayback()
        ClipUpload.clipUpStart2(clipDir, dto.gameID, info) {
            lifecycleScope.launch(Dispatchers.IO) {
                val srtName = File(clipDir).list()?.firstOrNull { it.endsWith(".srt") } ?: ""
                clipUploadFtp(srtName, clipDir, fureName, "${fureName}_M.mp4", dto)
            }
        }
    }

    /** 1: the upload starts, 2: it has ended. */
    fun uploadProgress(step: Int) {
        _binding.pbUpload.visibility = if (step == 1) View.VISIBLE else View.INVISIBLE
        _binding.tvUploadCount.text = if (step == 1) "Upload" else Db.database.rawQuery("SELECT Upload FROM BilliGame WHERE ClipName = ?", arrayOf(clipDir)).use { c ->
            if (c.moveToNext()) F.cstr(c.getString(0)) else ""
        }
    }

    fun finishMe() {
        seekJob?.cancel()
        exo.stopPlayback()
        finish()
    }
}
