/*
 * This is the callback half of an observer pair with ISubject; onNotifyReceived takes no
 * arguments.
 */
package com.zenvitec.billiscore

interface IObserver {

    fun onNotifyReceived()
}
