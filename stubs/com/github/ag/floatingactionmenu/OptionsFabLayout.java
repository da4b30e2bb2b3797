/*
 * Builds all its children in the constructor: one hidden row per inflated menu item, holding a
 * title label and a mini button whose view id is the item's id, then the main button, which is
 * added last and so sits below the rows. The optionsMenuOpened flag follows the rows' visibility;
 * the main button opens them when they are closed, and when they are open it calls the set
 * listener or, if none is set, closes them. No menu is read unless an options_menu attribute
 * resolves to a resource.
 */
package com.github.ag.floatingactionmenu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for floatingactionmenu's OptionsFabLayout (com.github.ag:floatingactionmenu, not served
 * here): a main floating button that opens one mini button per item of the menu named by the
 * layout attribute app:options_menu, each with the item's title beside it, and reports the chosen
 * item to the OnMiniFabSelectedListener.
 */
public class OptionsFabLayout extends LinearLayout {

    public interface OnMiniFabSelectedListener {
        void onMiniFabSelected(MenuItem fabItem);
    }

    private final FloatingActionButton mainFab;
    private final List<FloatingActionButton> miniFabs = new ArrayList<>();
    private final List<View> miniFabRows = new ArrayList<>();
    private boolean optionsMenuOpened = false;
    private OnClickListener mainFabOnClickListener;
    private OnMiniFabSelectedListener miniFabSelectedListener;

    public OptionsFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);

        int menuRes = 0;
        int menuAttr = getResources().getIdentifier("options_menu", "attr", context.getPackageName());
        if (menuAttr != 0 && attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{menuAttr});
            menuRes = typedArray.getResourceId(0, 0);
            typedArray.recycle();
        }
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                addMiniFab(menu.getItem(i));
            }
        }

        mainFab = new FloatingActionButton(context);
        mainFab.setImageResource(android.R.drawable.ic_input_add);
        mainFab.setContentDescription("Options");
        mainFab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!optionsMenuOpened) {
                    openOptionsMenu();
                } else if (mainFabOnClickListener != null) {
                    mainFabOnClickListener.onClick(v);
                } else {
                    closeOptionsMenu();
                }
            }
        });
        LayoutParams mainParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mainParams.gravity = Gravity.END;
        addView(mainFab, mainParams);
    }

    private void addMiniFab(final MenuItem item) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        TextView label = new TextView(getContext());
        label.setText(item.getTitle());
        label.setPadding(16, 8, 16, 8);
        row.addView(label);
        FloatingActionButton miniFab = new FloatingActionButton(getContext());
        miniFab.setSize(FloatingActionButton.SIZE_MINI);
        miniFab.setId(item.getItemId());
        miniFab.setContentDescription(item.getTitle());
        if (item.getIcon() != null) {
            miniFab.setImageDrawable(item.getIcon());
        }
        miniFab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (miniFabSelectedListener != null) {
                    miniFabSelectedListener.onMiniFabSelected(item);
                }
            }
        });
        row.addView(miniFab);
        row.setVisibility(GONE);
        LayoutParams rowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rowParams.gravity = Gravity.END;
        addView(row, rowParams);
        miniFabs.add(miniFab);
        miniFabRows.add(row);
    }

    /** Shows the mini buttons. */
    public void openOptionsMenu() {
        for (View row : miniFabRows) {
            row.setVisibility(VISIBLE);
        }
        optionsMenuOpened = true;
    }

    public boolean isOptionsMenuOpened() {
        return optionsMenuOpened;
    }

    public void closeOptionsMenu() {
        for (View row : miniFabRows) {
            row.setVisibility(GONE);
        }
        optionsMenuOpened = false;
    }

    /** Colour resources of the mini buttons, in menu order. */
    public void setMiniFabsColors(int... colorResIds) {
        for (int i = 0; i < colorResIds.length && i < miniFabs.size(); i++) {
            miniFabs.get(i).setBackgroundTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorResIds[i])));
        }
    }

    /** Called for a click on the main button while the menu is open; a click on it when closed opens the menu. */
    public void setMainFabOnClickListener(OnClickListener listener) {
        this.mainFabOnClickListener = listener;
    }

    public void setMiniFabSelectedListener(OnMiniFabSelectedListener listener) {
        this.miniFabSelectedListener = listener;
    }
}
