package com.zenvitec.billiscore

internal fun RePlay.showEndedMessage() {
	// Shows the closing notice with 2 * 60 * 1000 as the last argument.
	MessageBoxFragment.show(supportFragmentManager, "잠시후 종료됩니다.\n계속 보시려면\n터치 하세요.", null, 2 * 60 * 1000L)
}
