package com.zenvitec.billiscore

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.billiscore.databinding.ActivityVlcTestBinding

/** The libVLC test screen that MainActivity.vlcLoad opens: its surface and texture views. */
class VlcTest : AppCompatActivity() {
    private lateinit var binding: ActivityVlcTestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVlcTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
