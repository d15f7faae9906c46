package com.zenvitec.billiscore

suspend fun RePlay.clipLoaded4Step1() {

    F.hideStatusBar(window, _binding.wrapper)
}
