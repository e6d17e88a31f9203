/*
 * Callback that reports an image upload's result, or its failure message.
 */
package com.synodex.profile.callbacks;

import java.io.File;

public interface ImageUploadCallback {
    void imageUploaded(File file);
    void imageUploadFailed(String message);
}
