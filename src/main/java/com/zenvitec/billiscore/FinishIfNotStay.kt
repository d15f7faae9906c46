package com.zenvitec.billiscore

/**
 * 스테이상태가 아닌 액티비티를 finish 하는 함수
 */
private fun Support.finishIfNotStay(){
    try {
        // Finishes only when isStay is false. Exceptions are printed, not rethrown.
        if (!this.isStay) this.finish()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
