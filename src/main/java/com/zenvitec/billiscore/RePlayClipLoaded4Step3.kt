package com.zenvitec.billiscore

suspend fun RePlay.clipLoaded4Step3() {
    getDuration()
}
