/*
 * Stand-in for Firebase Realtime Database, which is not served here: a small working tree held in
 * memory, in this process only, with only the members that the app calls. As in the real one:
 * a bean is stored as a map of its non-null properties, whole numbers come back as Long, null
 * removes a node, children come in key order, and listener callbacks run on the main looper.
 */
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import java.util.TreeMap

class FirebaseDatabase private constructor() {
    internal class Listener(val path: List<String>, val listener: ValueEventListener)

    /** The whole tree: a TreeMap per node, a String, Boolean, Long or Double per leaf. */
    private var root: Any? = null
    private val listeners = ArrayList<Listener>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var lastPushTime = 0L
    private var pushCount = 0L

    val reference: DatabaseReference
        get() = DatabaseReference(this, emptyList())

    fun getReference(path: String): DatabaseReference = reference.child(path)

    internal fun read(path: List<String>): Any? =
        path.fold(root) { node, key -> (node as? Map<*, *>)?.get(key) }

    internal fun write(path: List<String>, value: Any?) {
        val touched = listeners.filter { isPrefix(it.path, path) || isPrefix(path, it.path) }
        val before = touched.map { snapshot(it.path).value }
        root = replace(root, path, toStored(value))
        touched.forEachIndexed { i, l -> if (snapshot(l.path).value != before[i]) deliver(l.path, l.listener, l) }
    }

    internal fun listen(path: List<String>, listener: ValueEventListener) {
        val registered = Listener(path, listener)
        listeners.add(registered)
        deliver(path, listener, registered)
    }

    internal fun unlisten(path: List<String>, listener: ValueEventListener) {
        listeners.removeAll { it.path == path && it.listener === listener }
    }

    /** A registered listener is called only while it is still registered. */
    internal fun deliver(path: List<String>, listener: ValueEventListener, registered: Listener? = null) {
        val snapshot = snapshot(path)
        mainHandler.post { if (registered == null || registered in listeners) listener.onDataChange(snapshot) }
    }

    private fun snapshot(path: List<String>) = DataSnapshot(DatabaseReference(this, path), read(path))

    /** 20 characters, unique, and in creation order when sorted, like the real push keys. */
    internal fun pushKey(): String {
        val now = System.currentTimeMillis()
        if (now > lastPushTime) lastPushTime = now
        return encode(lastPushTime, 8) + encode(pushCount++, 12)
    }

    private fun encode(number: Long, length: Int): String {
        var rest = number
        val chars = CharArray(length)
        for (i in length - 1 downTo 0) {
            chars[i] = PUSH_CHARS[(rest % 64).toInt()]
            rest /= 64
        }
        return String(chars)
    }

    private fun isPrefix(prefix: List<String>, path: List<String>) =
        prefix.size <= path.size && path.subList(0, prefix.size) == prefix

    private fun replace(node: Any?, path: List<String>, value: Any?): Any? {
        if (path.isEmpty()) return value
        val children = TreeMap<String, Any>()
        (node as? Map<*, *>)?.forEach { (k, v) -> children[k as String] = v!! }
        val child = replace(children[path[0]], path.drop(1), value)
        if (child == null) children.remove(path[0]) else children[path[0]] = child
        return children.ifEmpty { null }
    }

    private fun toStored(value: Any?): Any? = when (value) {
        null, is String, is Boolean -> value
        is Double, is Float -> value.toDouble().let { if (it == Math.floor(it) && !it.isInfinite()) it.toLong() else it }
        is Number -> value.toLong()
        is Map<*, *> -> TreeMap<String, Any>().apply {
            value.forEach { (k, v) -> toStored(v)?.let { put(k.toString(), it) } }
        }.ifEmpty { null }
        else -> toStored(beanProperties(value))
    }

    private fun beanProperties(bean: Any): Map<String, Any?> =
        bean.javaClass.methods
            .filter { it.parameterCount == 0 && it.name.length > 3 && it.name.startsWith("get") && it.name != "getClass" }
            .associate { it.name.substring(3).replaceFirstChar(Char::lowercaseChar) to it.invoke(bean) }

    companion object {
        private const val PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
        private var instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
