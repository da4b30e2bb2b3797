package com.iceteck.silicompressorr;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/*
 * Stand-in for silicompressor's SiliCompressor (com.iceteck.silicompressorr, not served here):
 * only with(Context) and compressVideo(String, String). Re-encoding a video would take a whole
 * transcoder, so the stand-in can't compress: it writes the video into the destination folder as
 * it is, under a new name, as the library does when it can't compress.
 */
public class SiliCompressor {

    private SiliCompressor() {
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    /**
     * Writes the video at videoFilePath into destinationDir and returns the new file's path.
     */
    public String compressVideo(String videoFilePath, String destinationDir) throws IOException {
        File dir = new File(destinationDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Can't make " + destinationDir);
        }
        @SuppressLint("SimpleDateFormat")
        String name = "VIDEO_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".mp4";
        File dest = new File(dir, name);
        try (InputStream in = new FileInputStream(videoFilePath); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return dest.getAbsolutePath();
    }
}
