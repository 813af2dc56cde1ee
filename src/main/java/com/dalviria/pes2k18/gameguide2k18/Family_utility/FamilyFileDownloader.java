/*
 * Copies an HTTP response body into a local file with a blocking stream loop on the calling
 * thread, and reports success as a boolean.
 */
package com.dalviria.pes2k18.gameguide2k18.Family_utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FamilyFileDownloader {
    /**
     * Fetches url over HTTP into file. A failure is logged and returned as false, as the callers
     * expect no exception.
     */
    public static boolean downloadFile(String fileUrl, File file) {
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(fileUrl).openConnection();
            // An error status makes getInputStream throw, which ends in the catch;
            // try-with-resources closes both streams on every path.
            try (InputStream inputStream = urlConnection.getInputStream();
                 OutputStream outputStream = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int length;
                // read returns -1 at end of stream, which stops the loop, and only the length
                // bytes just read are written.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
