// Stand-in for Firestore's Query.LimitType, under the binary name the code imports.
package com.google.firebase.firestore.core;

public enum Query$LimitType {
    LIMIT_TO_FIRST,
    LIMIT_TO_LAST
}
