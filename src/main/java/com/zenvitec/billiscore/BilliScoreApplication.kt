/*
 * Acts as the app's process-wide entry point, exposing itself through a companion reference and
 * holding an optional database handle. At startup it initializes Db and StorageManager, then
 * starts Koin with the view-model module. It also keeps a registry of observers for closing
 * dialogs. The requireXClose methods notify only observers whose runtime class matches the named
 * screen.
 */
package com.zenvitec.billiscore

import android.app.Application
import android.util.Log
import com.zenvitec.billiscore.db.BilliScoreDatabase
import com.zenvitec.billiscore.util.StorageManager
import com.zenvitec.billiscore.viewmodel.ApplicationViewModel
import com.zenvitec.billiscore.viewmodel.BilliardBoardViewModel
import com.zenvitec.billiscore.viewmodel.SetupViewModel
import java.lang.ref.WeakReference
import java.util.Vector
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import org.koin.dsl.module

class BilliScoreApplication : Application(), KoinComponent {
    /**
     * Assigned in the constructor, so the companion reference is set as soon as the platform
     * creates the instance, before onCreate runs.
     */
    init {
        application = this
    }

    companion object {
        lateinit var application: BilliScoreApplication
            private set
        private const val DATABASE_NAME = "BilliScore.db"
    }

    private var db: BilliScoreDatabase? = null

    val applicationViewModel : ApplicationViewModel by inject()

    private val viewModelModule = module {
        viewModelOf(::SetupViewModel)
        // Both of these view models receive the companion's application instance instead of a
        // value resolved from Koin.
        viewModel { BilliardBoardViewModel(application) }
        viewModel { ApplicationViewModel(application) }
    }

    // Notifies weakly held observers of a given class; dead references are cleaned up on notify
    private var dismissSubject = object : ISubject {
        private val observerList: Vector<WeakReference<IObserver>> = Vector()

        override fun attach(observer: IObserver) {
            Log.d("TAGTAG", "attach")
            observerList.add(WeakReference<IObserver>(observer))
        }

        override fun dettach(observer: IObserver) {
            Log.d("TAGTAG", "dettach")
            // Only the first matching entry is removed, so an observer attached twice stays
            // registered once.
            val list = observerList.filter { it -> it.get() == observer }
            if (list.isNotEmpty())
                observerList.remove(list.first())
        }

        override fun notifySubject(cls: Class<*>) {
            val removedObserver = ArrayList<WeakReference<IObserver>>()
            // Iterating a clone lets onNotifyReceived attach or detach observers without changing
            // the vector being walked.
            with(observerList.clone() as Vector<WeakReference<IObserver>>) {
                this.forEach {
                    when {
                        it.get() == null -> removedObserver.add(it)
                        // The match is on the exact class: notifying WaitingFragment skips an
                        // observer that is a subclass of it.
                        it.get()?.javaClass == cls -> it.get()!!.onNotifyReceived()
                        else -> {}
                    }
                }
            }
            // Cleared references are pruned only after the loop, using the ones collected during
            // it.
            removedObserver.forEach {
                observerList.remove(it)
            }
            Log.d("TAGTAG2", "notifySubject end ${Thread.currentThread().id}")
        }
    }

    fun getDb(): BilliScoreDatabase? {
        return db
    }

    fun setDb(db: BilliScoreDatabase?) {
        this.db = db
    }

    override fun onCreate() {
        super.onCreate()
        Db.init(this)
        StorageManager.init(this)
        startKoin {
            androidContext(this@BilliScoreApplication)
            modules(viewModelModule)
        }
        // applicationViewModel is injected lazily, so this first access resolves it and has to
        // come after startKoin.
        Log.d("TAGTAG", applicationViewModel.hashCode().toString())
    }

    fun close() {
        // After close, getDb returns null until setDb is called again.
        db?.close()
        db = null
    }

    fun attachObserver(observer: IObserver) {
        dismissSubject.attach(observer)
    }

    fun dettachObserver(observer: IObserver) {
        dismissSubject.dettach(observer)
    }

    fun requireWaitingClose() {
        dismissSubject.notifySubject(WaitingFragment::class.java)
    }

    fun requireSupportClose() {
        dismissSubject.notifySubject(Support::class.java)
    }

    fun requireMessageBoxClose() {
        dismissSubject.notifySubject(MessageBoxFragment::class.java)
    }
}
