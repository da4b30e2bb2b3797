/*
 * Checks the app's data-binding classes against their layouts. Activity layouts set through
 * DataBindingUtil.setContentView, and fragment layouts inflated or bound, must each yield that
 * layout's BindingImpl, whose public view fields point at the views of the same ids under its
 * root. A binding class refuses a view inflated from another layout. assertBoundTo does the
 * per-field check by reflection, and camel rebuilds the names the binding compiler derives from
 * resource names.
 */
package com.evsarel.stage.cc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsarel.stage.cc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup, so it is in place when onCreate runs and
        // when each layout later inflates against this activity.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    /** The layouts that the app's activities set through DataBindingUtil.setContentView. */
    @Test
    public void setContentViewGivesEachActivityLayoutsBindingBoundToItsViews() {
        int[] layouts = {R.layout.activity_about_us, R.layout.activity_add_teacher_coordinator,
                R.layout.activity_campaign_cities, R.layout.activity_campaign_schedule, R.layout.activity_comment,
                R.layout.activity_edit_institution_state, R.layout.activity_image_caption,
                R.layout.activity_institution_campaign_status, R.layout.activity_local_db_search_institution,
                R.layout.activity_schedule_execution, R.layout.activity_search_institution,
                R.layout.activity_show_team_members};
        for (int layout : layouts) {
            ViewDataBinding binding = DataBindingUtil.setContentView(activity, layout);
            assertBoundTo(layout, binding);
            // The binding's root must be the view now shown as content, the first child of
            // android.R.id.content.
            assertSame(binding.getRoot(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        }
    }

    @Test
    public void fragmentLayoutsInflateOrBindToTheirBindings() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout container = new FrameLayout(activity);

        FragmentFeedBackModuleBinding feedback = FragmentFeedBackModuleBinding.inflate(inflater, container, false);
        assertBoundTo(R.layout.fragment_feed_back_module, feedback);

        // CampaignInstitutionsFragment inflates its view itself and binds it afterwards.
        View institutions = inflater.inflate(R.layout.fragment_campaign_institutions, container, false);
        FragmentCampaignInstitutionsBinding binding = DataBindingUtil.bind(institutions);
        assertBoundTo(R.layout.fragment_campaign_institutions, binding);
        // The layout's root itself carries an id, so the binding also exposes the root as a field.
        assertSame(institutions, binding.flCampInsts);
        // Binding a view that already has a binding returns that same binding rather than a new
        // one.
        assertSame(binding, DataBindingUtil.bind(institutions));
    }

    @Test
    public void viewFromAnotherLayoutIsRefused() {
        View gallery = LayoutInflater.from(activity).inflate(R.layout.fragment_gallery, null);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> ActivityCommentBinding.bind(gallery));
        // The generated bind checks the root's tag, which names the layout it was inflated from,
        // and the message quotes the tag it received.
        assertEquals("The tag for activity_comment is invalid. Received: layout/fragment_gallery_0", e.getMessage());
    }

    /**
     * The binding is the layout's own BindingImpl, and each of its view fields holds the view of
     * that layout whose id is the field's name (ids in snake case are camel-cased, as the binding
     * compiler names them).
     */
    private void assertBoundTo(int layout, ViewDataBinding binding) {
        String layoutName = activity.getResources().getResourceEntryName(layout);
        // For example, activity_comment must give the class ActivityCommentBindingImpl.
        assertEquals(camel(layoutName, true) + "BindingImpl", binding.getClass().getSimpleName());
        // The public view fields are declared on the abstract generated binding that the Impl
        // extends, so they are read from the superclass.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (!Modifier.isPublic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                continue;
            }
            View view;
            try {
                view = (View) field.get(binding);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            assertNotNull(layoutName + "." + field.getName(), view);
            // The field name must be the camel-cased entry name of the view's id, with its first
            // part left lower case.
            assertEquals(layoutName, field.getName(), camel(activity.getResources().getResourceEntryName(view.getId()), false));
            // Looking the id up under the root must return the very same instance, so the field is
            // the view in this hierarchy.
            assertSame(layoutName + "." + field.getName(), view, binding.getRoot().findViewById(view.getId()));
        }
    }

    /**
     * Splits on underscores and skips empty parts, such as those from a leading or doubled
     * underscore. It upper-cases the first letter of every part but the first, or of the first too
     * when capitalizeFirst is set, and keeps the rest of each part as is. For example,
     * fragment_feed_back_module with true gives FragmentFeedBackModule, and tv_city_name with
     * false gives tvCityName.
     */
    private static String camel(String name, boolean capitalizeFirst) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                boolean upper = capitalizeFirst || sb.length() > 0;
                sb.append(upper ? Character.toUpperCase(part.charAt(0)) + part.substring(1) : part);
            }
        }
        return sb.toString();
    }
}
