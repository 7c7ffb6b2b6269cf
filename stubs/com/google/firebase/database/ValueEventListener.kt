/* Stand-in for Firebase Realtime Database's listener and error types (see FirebaseDatabase.kt). */
package com.google.firebase.database

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

/** The in-memory tree refuses no read, so nothing makes one; kept for the listeners' signature. */
class DatabaseError internal constructor(val message: String) {
    fun toException() = DatabaseException(message)
}

class DatabaseException internal constructor(message: String) : RuntimeException(message)
