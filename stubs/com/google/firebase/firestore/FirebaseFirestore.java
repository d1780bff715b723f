// Stand-in for Cloud Firestore's FirebaseFirestore (Firestore can't be had here): one in-memory instance, b() = getInstance(), a(path) = collection(path).
package com.google.firebase.firestore;

import com.google.common.reflect.x_2;
import com.google.firebase.firestore.core.t_2;
import com.google.firebase.firestore.model.n_2;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** The user-data reader. */
    public final I_2 g = new I_2();
    /** The client provider; its c is the client once B() ran. */
    public final x_2 i = new x_2();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore b() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public B_2 a(String collectionPath) {
        return new B_2(new t_2(n_2.l(collectionPath)), this);
    }
}
