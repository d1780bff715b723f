// Stand-in for the queued step of Firestore's FirestoreClient.write: hands the mutations and the completion source on to the client stand-in.
package app.queue;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.o_2;

import java.util.List;

public final class QueuedTask implements Runnable {
    public final o_2 client;
    public final int kind;
    public final List mutations;
    public final TaskCompletionSource source;

    public QueuedTask(o_2 client, int kind, List mutations, TaskCompletionSource source) {
        this.client = client;
        this.kind = kind;
        this.mutations = mutations;
        this.source = source;
    }

    @Override
    public void run() {
        client.write(mutations, source);
    }
}
