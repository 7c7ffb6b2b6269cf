/*
 * Stand-in for Firebase Realtime Database's read-only copy of one path (see FirebaseDatabase.kt).
 * Written in Java, as the real one is, so that both value and getValue() read it from Kotlin.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    /** A HashMap for a node with children, the leaf itself, or null where nothing is stored. */
    public Object getValue() {
        return export(node);
    }

    /** The children in key order; none for a leaf or a missing node. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                children.add(new DataSnapshot(ref.child((String) entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }

    public DataSnapshot child(String path) {
        Object child = node;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                child = child instanceof Map ? ((Map<?, ?>) child).get(key) : null;
            }
        }
        return new DataSnapshot(ref.child(path), child);
    }

    public DatabaseReference getRef() {
        return ref;
    }

    private static Object export(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            map.put((String) entry.getKey(), export(entry.getValue()));
        }
        return map;
    }
}
