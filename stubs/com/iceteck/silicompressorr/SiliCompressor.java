package com.iceteck.silicompressorr;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/*
 * Stand-in for silicompressor's SiliCompressor (com.iceteck.silicompressorr, not served here):
 * only with(Context) and compressVideo(String, String). The video is written into the destination
 * folder as a new MP4: its audio and video tracks are rewritten through MediaExtractor/MediaMuxer
 * (other tracks and metadata are dropped; samples are not re-encoded), and when the platform
 * can't read or write the file that way, the video is copied as it is.
 */
public class SiliCompressor {

    private static final int BUFFER_SIZE = 1024 * 1024;

    private final Context context;

    private SiliCompressor(Context context) {
        this.context = context;
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor(context.getApplicationContext());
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
        try {
            if (!remux(videoFilePath, dest)) {
                copy(new File(videoFilePath), dest);
            }
        } catch (Exception e) {
            Log.d("LOG", "SiliCompressor: can't rewrite " + videoFilePath + ", copying it as it is: " + e);
            copy(new File(videoFilePath), dest);
        }
        return dest.getAbsolutePath();
    }

    /** Rewrites the audio and video tracks into dest; false when the source has none. */
    private boolean remux(String src, File dest) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(src);
            int trackCount = extractor.getTrackCount();
            int[] muxerTrack = new int[trackCount];
            int kept = 0;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                muxerTrack[i] = -1;
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    if (muxer == null) {
                        muxer = new MediaMuxer(dest.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                    }
                    extractor.selectTrack(i);
                    muxerTrack[i] = muxer.addTrack(format);
                    kept++;
                }
            }
            if (kept == 0) {
                return false;
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                info.set(0, size, extractor.getSampleTime(), extractor.getSampleFlags());
                muxer.writeSampleData(muxerTrack[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            muxer.stop();
            return dest.length() > 0;
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }

    private static void copy(File src, File dest) throws IOException {
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
