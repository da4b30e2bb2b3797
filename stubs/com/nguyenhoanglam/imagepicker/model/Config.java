package com.nguyenhoanglam.imagepicker.model;

import java.io.Serializable;

/**
 * Stand-in for imagepicker's Config (com.nguyenhoanglam:imagepicker, not served here): the
 * settings the ImagePicker builder collects, the request code the picker is started with and the
 * result extra that holds the picked images (an ArrayList of Image).
 */
public class Config implements Serializable {

    public static final int RC_PICK_IMAGES = 100;
    public static final String EXTRA_CONFIG = "ImagePickerConfig";
    public static final String EXTRA_IMAGES = "ImagePickerImages";

    public String toolbarColor, statusBarColor, toolbarTextColor, toolbarIconColor, progressBarColor, backgroundColor;
    public String folderTitle, imageTitle, doneTitle, limitMessage, savePath;
    public boolean cameraOnly, multipleMode, folderMode, showCamera, alwaysShowDoneButton, keepScreenOn;
    public int maxSize = Integer.MAX_VALUE;
}
