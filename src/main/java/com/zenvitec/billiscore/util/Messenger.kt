/*
 * Delivers messages to receivers keyed by message class. regist stores a receiver in a per-class
 * table, under a weak reference to its target. send runs every receiver in the table for the
 * message's exact runtime class. Entries whose target has been collected are dropped during send,
 * while unregist removes entries by target and unregistFromTarget removes a whole class table.
 */
package com.zenvitec.billiscore.util

import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

class Messenger private constructor() {
    companion object {
        @Volatile private var instance: Messenger? = null
        fun create(): Messenger = instance ?: synchronized(this) {
            instance ?: Messenger().also { instance = it }
        }
    }
    private val receiverTables = ConcurrentHashMap<Type, ConcurrentHashMap<WeakReference<Any>, (Any) -> Unit>>()

    fun <T : Any> regist(target: Any, classT: KClass<T>, receiver: (T) -> Unit) {
        // Refection의 java.lang.Class 객체로 변환
        val type = classT.java
        // Type에 해당하는 Table을 조회한다
        val table = receiverTables[type] ?: ConcurrentHashMap<WeakReference<Any>, (Any) -> Unit>().also {
            receiverTables[type] = it
        }

        // 테이블에 타겟을 해제하기 위해서 WeakReference를 사용해 가비지로 유도한다.
        // Generic parameter를 Any로 설정했기 때문에 형변환이 필요하다.
        @Suppress("UNCHECKED_CAST")
        table[WeakReference(target)] = receiver as ((Any) -> Unit)
    }

    fun unregist(target: Any) {
        receiverTables.values.forEach { table -> (table.keys.filter {it.get() == target}) .forEach{table.remove(it)} }
    }

    fun unregistFromTarget(type: Type) {
        receiverTables.remove(type)
    }

    fun <T: Any> send(message: T) {
        // The lookup uses the exact runtime class, so a receiver registered for a supertype is not
        // called for a subtype message.
        val type = message.javaClass
        receiverTables[type]?.let {
            table ->
            // 수거된 타겟의 참조는 모아서 제거한다
            val collected = mutableListOf<WeakReference<Any>>()
            table.entries.forEach {
                if (it.key.get() != null) it.value(message) else collected.add(it.key)
            }
            collected.forEach { table.remove(it) }
        }
    }
}
