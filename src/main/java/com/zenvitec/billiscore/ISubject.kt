/*
 * This is the subject half of the observer pair: attach, dettach, and notifySubject, which takes a
 * Class.
 */
package com.zenvitec.billiscore

interface ISubject {
    fun attach(observer: IObserver)

    fun dettach(observer: IObserver)

    fun notifySubject(cls: Class<*>)
}
