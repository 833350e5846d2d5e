/*
 * Pages through the three step layouts in a ViewPager whose adapter inflates each page when it is
 * needed and removes it when it leaves. Page changes and the Next and Skip buttons go to listener
 * objects built on this activity. The static accessors expose the pager, the buttons, the layouts
 * and an offset page index to code outside the class, along with finishSteps, which opens
 * MainActivity and closes this screen.
 */
package com.field.speedvpn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.field.speedvpn.R;

import app.ui.StepNextClickListener;
import app.ui.StepPageChangeListener;
import app.ui.StepSkipClickListener;

/**
 * Introduces the app in three pages; Next pages forward, Skip and Next on the last page open the
 * main screen.
 */
public class StepActivity extends AppCompatActivity {
    /**
     * The array order is the page order, and its length sets the page count.
     */
    private final int[] layouts = {R.layout.step_page1, R.layout.step_page2, R.layout.step_page3};
    private ViewPager viewPager;
    private Button nextButton;
    private Button skipButton;
    /**
     * Written only through setCurrentPage and not read within this class.
     */
    private int currentPage;

    /**
     * Returns the current index plus offset with no bounds check. On the last page, index 2, an
     * offset of 1 gives 3, past the end, so callers must compare the result with the layout count.
     */
    public static int getItem(StepActivity activity, int offset) {
        return activity.viewPager.getCurrentItem() + offset;
    }

    public static int[] getLayouts(StepActivity activity) {
        return activity.layouts;
    }

    public static ViewPager getViewPager(StepActivity activity) {
        return activity.viewPager;
    }

    public static void finishSteps(StepActivity activity) {
        // Finishing after starting MainActivity drops this screen from the back stack, so back
        // does not return to the steps.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public static void setCurrentPage(StepActivity activity, int page) {
        activity.currentPage = page;
    }

    public static Button getNextButton(StepActivity activity) {
        return activity.nextButton;
    }

    public static Button getSkipButton(StepActivity activity) {
        return activity.skipButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step);
        viewPager = findViewById(R.id.view_pager);
        nextButton = findViewById(R.id.btn_next);
        skipButton = findViewById(R.id.btn_skip);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return layouts.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so a plain identity
                // comparison matches them.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = getLayoutInflater().inflate(layouts[position], container, false);
                // PagerAdapter expects instantiateItem to add the page to the container itself.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Undoes instantiateItem by removing that same view.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new StepPageChangeListener(this));
        nextButton.setOnClickListener(new StepNextClickListener(this));
        skipButton.setOnClickListener(new StepSkipClickListener(this));
    }
}
