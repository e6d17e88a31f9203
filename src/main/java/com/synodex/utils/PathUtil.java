/*
 * Resolves a Uri from a file or media picker to a file-system path, all in one static method.
 * Document Uris are first handled by authority: external-storage ids become a path at once,
 * download ids become a public-downloads content Uri, and media ids pick a MediaStore table plus
 * an "_id=?" selection. Content Uris are then queried for the DATA column, file Uris give their
 * own path, and anything else gives null.
 */
package com.synodex.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.net.URISyntaxException;

/**
 * Turns a Uri handed back by a file or media picker into a file path on the device, so the file
 * can be read or uploaded with java.io.File.
 */
public class PathUtil {

    /**
     * Handles the documents providers (external storage, downloads, media), plain content Uris
     * and file Uris. Returns null when the Uri has no file behind it.
     */
    public static String getPath(Context context, Uri uri) throws URISyntaxException {
        // These stay null except on the media branch, so for other content Uris the query below
        // reads the Uri as it is.
        String selection = null;
        String[] selectionArgs = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // "primary:Download/cv.pdf" -> <external storage>/Download/cv.pdf
                String[] split = docId.split(":");
                // For a volume other than primary, the part before the colon names a folder under
                // /storage; with no colon the path ends in "/".
                if (!"primary".equalsIgnoreCase(split[0])) {
                    return "/storage/" + split[0] + "/" + (split.length > 1 ? split[1] : "");
                }
                return Environment.getExternalStorageDirectory() + "/" + (split.length > 1 ? split[1] : "");
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // A "raw:" id already holds the path after its prefix.
                if (docId.startsWith("raw:")) {
                    return docId.substring("raw:".length());
                }
                try {
                    // Other download ids must be numeric row ids; a non-numeric id returns null
                    // instead of throwing.
                    uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // "image:42" -> row 42 of the images table
                String[] split = docId.split(":");
                if ("image".equals(split[0])) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    uri = MediaStore.Files.getContentUri("external");
                }
                selection = "_id=?";
                // Expects an id of the form "type:row", so that split[1] is the row id that
                // narrows the query to one row.
                selectionArgs = new String[]{split[1]};
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null) {
                try {
                    int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    // A missing DATA column or an empty cursor falls through to null, and finally
                    // closes the cursor on every path.
                    if (column >= 0 && cursor.moveToFirst()) {
                        return cursor.getString(column);
                    }
                } finally {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }
}
