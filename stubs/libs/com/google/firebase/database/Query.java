// Stand-in for the Firebase Realtime Database's Query (not served): reads a path of the in-memory
// tree, optionally ordered by a child value and starting at a string, as Firebase orders values
// (none, booleans, numbers, strings, then objects). Listeners are called on the main thread.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase db;
    final List<String> path;
    private final String orderBy;
    private final String startAt;

    Query(FirebaseDatabase db, List<String> path, String orderBy, String startAt) {
        this.db = db;
        this.path = path;
        this.orderBy = orderBy;
        this.startAt = startAt;
    }

    public Query orderByChild(String childPath) {
        return new Query(db, path, childPath, startAt);
    }

    public Query startAt(String value) {
        return new Query(db, path, orderBy, value);
    }

    /** The value now at this path (the tree is in memory, so the task is already complete). */
    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), select(db.read(path))));
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), select(db.read(path)));
            main.post(() -> listener.onDataChange(snapshot));
        } catch (RuntimeException e) {
            main.post(() -> listener.onCancelled(DatabaseError.fromException(e)));
        }
    }

    private Object select(Object node) {
        if (orderBy == null || !(node instanceof Map)) return node;
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            @SuppressWarnings("unchecked") Map.Entry<String, Object> entry = (Map.Entry<String, Object>) e;
            if (startAt == null || compare(key(entry.getValue()), startAt) >= 0) entries.add(entry);
        }
        entries.sort(Comparator.comparing((Map.Entry<String, Object> e) -> key(e.getValue()), Query::compare).thenComparing(Map.Entry::getKey));
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : entries) out.put(e.getKey(), e.getValue());
        return out.isEmpty() ? null : out;
    }

    private Object key(Object child) {
        return new DataSnapshot(null, child).child(orderBy).getValue();
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof String ? 3 : 4;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        int r = Integer.compare(rank(a), rank(b));
        if (r != 0 || rank(a) == 0 || rank(a) == 4) return r;
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return ((Comparable) a).compareTo(b);
    }
}
