// Stand-in for Firestore's Util.voidErrorTransformer(): passes a failure on, turns a success into a null result.
package app.executor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class Continuations {
    public static final Continuation VOID_RESULT = new Continuation() {
        @Override
        public Object then(Task task) throws Exception {
            // Failures are rethrown unconverted, unlike Firestore, which maps gRPC status errors
            // first.
            if (!task.isSuccessful()) {
                throw task.getException();
            }
            return null;
        }
    };
}
