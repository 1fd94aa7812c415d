/*
 * Stand-in for Firebase Storage: the bucket is a local folder, named by the system property
 * firebase.storage.dir (by default stubs/storage).
 */
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    public static FirebaseStorage getInstance() {
        return new FirebaseStorage();
    }

    public StorageReference getReference() {
        return new StorageReference(new File(System.getProperty("firebase.storage.dir", "stubs/storage")));
    }
}
