package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.nguyenhoanglam.imagepicker.model.Config;

/**
 * Stand-in for imagepicker's ImagePicker builder (com.nguyenhoanglam:imagepicker, not served here):
 * collects the settings and start() opens ImagePickerActivity for a result with
 * Config.RC_PICK_IMAGES; the picked images come back in Config.EXTRA_IMAGES.
 */
public class ImagePicker {

    private final Activity activity;
    private final Config config = new Config();

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker with(Activity activity) {
        return new ImagePicker(activity);
    }

    public ImagePicker setToolbarColor(String color) { config.toolbarColor = color; return this; }

    public ImagePicker setStatusBarColor(String color) { config.statusBarColor = color; return this; }

    public ImagePicker setToolbarTextColor(String color) { config.toolbarTextColor = color; return this; }

    public ImagePicker setToolbarIconColor(String color) { config.toolbarIconColor = color; return this; }

    public ImagePicker setProgressBarColor(String color) { config.progressBarColor = color; return this; }

    public ImagePicker setBackgroundColor(String color) { config.backgroundColor = color; return this; }

    public ImagePicker setCameraOnly(boolean cameraOnly) { config.cameraOnly = cameraOnly; return this; }

    public ImagePicker setMultipleMode(boolean multipleMode) { config.multipleMode = multipleMode; return this; }

    public ImagePicker setFolderMode(boolean folderMode) { config.folderMode = folderMode; return this; }

    public ImagePicker setShowCamera(boolean showCamera) { config.showCamera = showCamera; return this; }

    public ImagePicker setFolderTitle(String title) { config.folderTitle = title; return this; }

    public ImagePicker setImageTitle(String title) { config.imageTitle = title; return this; }

    public ImagePicker setDoneTitle(String title) { config.doneTitle = title; return this; }

    public ImagePicker setLimitMessage(String message) { config.limitMessage = message; return this; }

    public ImagePicker setMaxSize(int maxSize) { config.maxSize = maxSize; return this; }

    public ImagePicker setSavePath(String path) { config.savePath = path; return this; }

    public ImagePicker setAlwaysShowDoneButton(boolean show) { config.alwaysShowDoneButton = show; return this; }

    public ImagePicker setKeepScreenOn(boolean keepScreenOn) { config.keepScreenOn = keepScreenOn; return this; }

    /**
     * Unlike the library, which opens its camera screen instead when camera-only mode is set, this
     * stub always opens ImagePickerActivity, and that activity never reads the camera-only flag.
     */
    public void start() {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(Config.EXTRA_CONFIG, config);
        activity.startActivityForResult(intent, Config.RC_PICK_IMAGES);
    }
}
