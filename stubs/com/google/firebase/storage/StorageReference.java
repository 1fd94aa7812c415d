/*
 * Stand-in for a Firebase Storage reference: a file in the local bucket folder. getBytes
 * delivers its bytes, or a failure when it is missing or larger than maxDownloadSizeBytes; the
 * task calls its listeners on the main thread.
 */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class StorageReference {
    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(new File(file, pathString));
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        TaskCompletionSource<byte[]> source = new TaskCompletionSource<>();
        try {
            if (file.length() > maxDownloadSizeBytes) {
                throw new IOException(file + " is larger than " + maxDownloadSizeBytes + " bytes");
            }
            source.setResult(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
