/*
 * Unlike the library's picker, which shows image thumbnails in a grid and asks for storage
 * permission, this stub lists only file names in a ListView and asks for no permission; the
 * camera, status bar, icon, progress bar, background, save path and always-show-done settings are
 * never read here.
 */
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.nguyenhoanglam.imagepicker.model.Config;
import com.nguyenhoanglam.imagepicker.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for imagepicker's picker screen (com.nguyenhoanglam:imagepicker, not served here): lists
 * the image files on the device's storage (the media store's images, else the image files under
 * the external storage directory), by folder in folder mode; the user ticks up to maxSize of them
 * and Done returns them to the caller as an ArrayList of Image in Config.EXTRA_IMAGES.
 */
public class ImagePickerActivity extends Activity {

    private Config config;
    private final Map<String, List<Image>> imagesByFolder = new TreeMap<>();
    private final Map<String, Image> selected = new LinkedHashMap<>();
    private List<Image> shownImages = null;
    private TextView title;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (Config) getIntent().getSerializableExtra(Config.EXTRA_CONFIG);
        if (config == null) {
            config = new Config();
        }
        if (config.keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        title.setPadding(24, 24, 24, 24);
        title.setTextSize(18);
        title.setBackgroundColor(parse(config.toolbarColor, Color.DKGRAY));
        title.setTextColor(parse(config.toolbarTextColor, Color.WHITE));
        root.addView(title);
        list = new ListView(this);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button done = new Button(this);
        done.setId(android.R.id.button1);
        done.setText(config.doneTitle != null ? config.doneTitle : "Done");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithSelection();
            }
        });
        root.addView(done);
        setContentView(root);

        loadImages();
        if (config.folderMode) {
            showFolders();
        } else {
            List<Image> all = new ArrayList<>();
            for (List<Image> images : imagesByFolder.values()) {
                all.addAll(images);
            }
            showImages(config.imageTitle, all);
        }
    }

    private static int parse(String color, int fallback) {
        try {
            return color != null ? Color.parseColor(color) : fallback;
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    private void loadImages() {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA},
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        } catch (RuntimeException e) {
            cursor = null;
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(2);
                if (path != null && new File(path).exists()) {
                    add(new Image(cursor.getLong(0), cursor.getString(1), path));
                }
            }
            cursor.close();
        }
        // The library reads the media store; when that gives nothing, this stub instead walks
        // external storage up to six folder levels deep for .jpg, .jpeg and .png files, and uses
        // each file's modified time as its id.
        if (imagesByFolder.isEmpty()) {
            scan(Environment.getExternalStorageDirectory(), 0);
        }
    }

    private void scan(File dir, int depth) {
        File[] files = dir != null && depth < 6 ? dir.listFiles() : null;
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                scan(file, depth + 1);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                add(new Image(file.lastModified(), file.getName(), file.getAbsolutePath()));
            }
        }
    }

    private void add(Image image) {
        String folder = new File(image.getPath()).getParentFile().getName();
        List<Image> images = imagesByFolder.get(folder);
        if (images == null) {
            images = new ArrayList<>();
            imagesByFolder.put(folder, images);
        }
        images.add(image);
    }

    private void showFolders() {
        shownImages = null;
        title.setText(config.folderTitle);
        final List<String> folders = new ArrayList<>(imagesByFolder.keySet());
        List<String> rows = new ArrayList<>();
        for (String folder : folders) {
            rows.add(folder + " (" + imagesByFolder.get(folder).size() + ")");
        }
        list.setChoiceMode(ListView.CHOICE_MODE_NONE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showImages(folders.get(position), imagesByFolder.get(folders.get(position)));
            }
        });
    }

    private void showImages(String heading, final List<Image> images) {
        shownImages = images;
        title.setText(heading);
        List<String> names = new ArrayList<>();
        for (Image image : images) {
            names.add(image.getName());
        }
        list.setChoiceMode(config.multipleMode ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, config.multipleMode ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice, names));
        for (int i = 0; i < images.size(); i++) {
            list.setItemChecked(i, selected.containsKey(images.get(i).getPath()));
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Image image = images.get(position);
                if (!list.isItemChecked(position)) {
                    selected.remove(image.getPath());
                } else if (!config.multipleMode) {
                    selected.clear();
                    selected.put(image.getPath(), image);
                } else if (selected.size() >= config.maxSize) {
                    list.setItemChecked(position, false);
                    Toast.makeText(ImagePickerActivity.this, config.limitMessage, Toast.LENGTH_SHORT).show();
                } else {
                    selected.put(image.getPath(), image);
                }
            }
        });
    }

    private void finishWithSelection() {
        if (selected.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putParcelableArrayListExtra(Config.EXTRA_IMAGES, new ArrayList<>(selected.values()));
            setResult(RESULT_OK, data);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (config.folderMode && shownImages != null) {
            showFolders();
            return;
        }
        super.onBackPressed();
    }
}
