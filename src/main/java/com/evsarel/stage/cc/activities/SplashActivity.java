/*
 * Runs a three-page welcome pager with a row of dot indicators below it and a skip button that
 * opens WelcomeActivity. The dots are rebuilt from scratch on every page selection, with colours
 * taken by page index from two resource arrays. The pager adapter inflates one slide layout per
 * page and uses the inflated view itself as the page key.
 */
package com.evsarel.stage.cc.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evsarel.stage.cc.R;

public class SplashActivity extends AppCompatActivity
{

    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private LinearLayout dotsLayout;
    private TextView[] dots;
    private Button btnSkip;
    private int[] layouts;

    /**
     * Page selection redraws the dots for the new page; scroll events are only logged.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position)
        {
            addBottomDots(position);
            Log.d("LOG", "position is =" + position);
        }
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }
        @Override
        public void onPageScrollStateChanged(int state)
        {
            Log.d("LOG", "state of page is =" + state);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        View decorView = getWindow().getDecorView();
        // These flags let the layout extend under the status bar, which changeStatusBarColor then
        // makes transparent.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        setContentView(R.layout.activity_splash);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        btnSkip = findViewById(R.id.btn_skip);


        // The number of slides here sets both the page count and the number of dots.
        layouts = new int[]{
                R.layout.welcome_slide1,
                R.layout.welcome_slide2,
                R.layout.welcome_slide3};

        // The dots are drawn once for page 0, because the listener fires only on later selections.
        addBottomDots(0);
        changeStatusBarColor();

        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        btnSkip.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                launchHomeScreen();
            }
        });

    }

    /**
     * Removes and recreates every dot. All dots take the inactive colour at the current page's
     * index, and the current dot takes the active colour at that same index; on page 1, for
     * example, all three dots get colorsInactive[1] and dot 1 gets colorsActive[1]. Both colour
     * arrays must therefore have at least as many entries as there are layouts.
     */
    private void addBottomDots(int currentPage)
    {
        Log.d("LOG", "addBottomDots() called");


        dots = new TextView[layouts.length];
        Log.d("LOG", "dots length is =" + dots.length);

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);



        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++)
        {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        // Guards against indexing an empty dots array when there are no layouts.
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }

    /**
     * Gives a page index relative to the current one; for example, on page 0 with i = 1 it returns
     * 1.
     */
    private int getItem(int i)
    {
        return viewPager.getCurrentItem() + i;
    }

    private void launchHomeScreen()
    {
        startActivity(new Intent(SplashActivity.this, WelcomeActivity.class));
        // Finishing this activity removes the splash from the back stack.
        finish();
    }

    private void changeStatusBarColor()
    {
        // setStatusBarColor needs API 21, which is why the version check is there.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public class MyViewPagerAdapter extends PagerAdapter
    {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter()
        {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

            // The view is inflated with attachToRoot set to false and then added to the container
            // explicitly on the next line.
            View view = layoutInflater.inflate(layouts[position], container, false);


            container.addView(view);

            return view;
        }

        @Override
        public int getCount()
        {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj)
        {
            // Because instantiateItem returns the view itself, a plain identity check is enough to
            // match a page to its view.
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            // Removes the same view that instantiateItem added to the container.
            View view = (View) object;
            container.removeView(view);
        }
    }
}
