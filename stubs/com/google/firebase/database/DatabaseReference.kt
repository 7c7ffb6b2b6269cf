/* Stand-in for Firebase Realtime Database's reference to one path (see FirebaseDatabase.kt). */
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    internal val path: List<String>
) {
    /** The last part of the path; null at the root. */
    val key: String?
        get() = path.lastOrNull()

    fun child(pathString: String) = DatabaseReference(database, path + pathString.split('/').filter { it.isNotEmpty() })

    fun push() = DatabaseReference(database, path + database.pushKey())

    /** Completes once the tree holds the value, as the real one does when the server confirms. */
    fun setValue(value: Any?): Task<Void> {
        database.write(path, value)
        return Tasks.forResult(null)
    }

    /** Called with the current value now and after every change of it, until it is removed. */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.listen(path, listener)
        return listener
    }

    /** No call reaches the listener after this, not even one already on its way. */
    fun removeEventListener(listener: ValueEventListener) = database.unlisten(path, listener)

    fun addListenerForSingleValueEvent(listener: ValueEventListener) = database.deliver(path, listener)
}
