// Stand-in for Firestore's UserData.Source, under the binary name the code imports.
package com.google.firebase.firestore.core;

public enum UserData$Source {
    Set,
    MergeSet,
    Update,
    Argument
}
