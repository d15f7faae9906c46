package com.zenvitec.billiscore

suspend fun RePlay.clipLoaded4Step2() {
    getDurationCount()
}
