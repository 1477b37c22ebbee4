/*
 * Wraps one MediaRecorder that records microphone audio into AAC files and reports each stage to a
 * single RecorderListener. startRecording resets the recorder, configures it with a new file and
 * starts it, and stopRecording ends the recording. The shared isRecording flag makes repeated
 * start or stop calls do nothing. The recorder's error and info callbacks feed the same listener.
 * onPause and onResume pause and resume on API 24 and later, and stop the recording on older
 * versions.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.recorder;

import android.media.MediaRecorder;
import android.os.Build;

import com.valrorio.winjigoteachermoe.utils.Utils;

import java.io.File;

public class Recorder {
    /**
     * Reused for every recording; null after destroy.
     */
    private MediaRecorder mediaRecorder;
    private RecorderListener recorderListener;
    private boolean isRecording = false;
    /**
     * Path of the latest output file; null until the first start.
     */
    private String filePath;

    public interface RecorderListener {
        void onRecordingStarted();
        void onRecordingLocked();
        void onRecordingCancelled();
        void onRecordingEnded();
        void onRecordingError(Exception ex);
    }

    public Recorder(RecorderListener recorderListener) {
        this.recorderListener = recorderListener;
        mediaRecorder  = new MediaRecorder();
        // The error callback carries only integer codes, so the listener gets a plain Exception
        // without them.
        mediaRecorder.setOnErrorListener((mr,w,e)->{
            if (recorderListener != null) {
                recorderListener.onRecordingError(new Exception());
            }
        });

        // Hitting the 298000 ms limit set in startRecording stops with canceled false, so the
        // listener gets onRecordingEnded as for a normal stop.
        mediaRecorder.setOnInfoListener((m,w,e)->{
            if (w == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                stopRecording(false);
            }
        });
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void stopRecording(boolean canceled) {
        if (!isRecording) {
            return;
        } else {
            // Clearing the flag before stop() makes any later repeat call return early above.
            isRecording = false;
        }

        try {
            // stop() throws when no valid audio was captured, for example after a very short
            // press. That is reported as an error unless the recording was canceled.
            mediaRecorder.stop();
        } catch (Exception ex) {
            if (recorderListener != null && !canceled) {
                recorderListener.onRecordingError(ex);
            }
            return;
        }

        if (recorderListener != null && !canceled) {
            recorderListener.onRecordingEnded();
        }
    }

    public void startRecording() {
        if (isRecording) {
            return;
        }

        // Set before setup so a second call returns early; cleared again if any step below throws.
        isRecording = true;
        try {
            // The start is announced before prepare and start run, so a failure below is followed
            // by onRecordingError.
            if (recorderListener != null) {
                recorderListener.onRecordingStarted();
            }

            // Returns the recorder to its initial state so it can be set up again after an earlier
            // stop.
            mediaRecorder.reset();
            prepareRecordingFile();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // 298000 ms is 4 minutes 58 seconds.
            mediaRecorder.setMaxDuration(298000);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception ex) {
            isRecording = false;
            if (recorderListener != null) {
                recorderListener.onRecordingError(ex);
            }
        }
    }

    private void prepareRecordingFile() {
        String appRoot = Utils.getInternalStorageDir();
        File voiceDir;
        voiceDir = new File(appRoot, "Media");

        if (!voiceDir.exists()) {
            voiceDir.mkdirs();
        }

        // Named after the current time in milliseconds, so each start writes a new file.
        filePath = voiceDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".aac";
        mediaRecorder.setOutputFile(filePath);
    }

    public void destroy() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    public void onPause() {
        if (mediaRecorder != null) {
            if (isRecording) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mediaRecorder.pause();
                } else {
                    stopRecording(false);
                }

            }
        }
    }

    /**
     * Returns true only when a paused recording resumed on API 24 or later; a stopped recording,
     * an older platform or a throwing resume gives false.
     */
    boolean onResume() {
        if (mediaRecorder != null) {
            if (isRecording) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        mediaRecorder.resume();
                        return true;
                    } catch (Exception ex) {
                    }
                }
            }
        }
        return false;
    }

    public String getFilePath() {
        return filePath;
    }
}
