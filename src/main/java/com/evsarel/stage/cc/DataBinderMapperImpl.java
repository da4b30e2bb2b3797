/*
 * Resolves the app's data-binding layouts to their binding classes and translates between layout
 * resource IDs, view tag strings and binding-variable IDs. A call to getDataBinder first maps the
 * layout resource ID to a small local ordinal through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view's tag names the same layout before constructing the matching binding.
 * getLayoutId runs the reverse direction, from tag string to resource ID, through
 * InnerLayoutIdLookup. All lookup tables are static, filled once in static initializers and only
 * read afterwards, so the constants, the switch cases, the tag strings and both tables must stay
 * in step when a layout is added or removed.
 */
package com.evsarel.stage.cc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsarel.stage.cc.databinding.ActivityAboutUsBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityAddInstitutionBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityAddTeacherCoordinatorBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityAddTeamMemberBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityAutoScheduleBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityCampaignCitiesBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityCampaignScheduleBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityCommentBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityCustomCclistingBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityEditInstitutionStateBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityExternalUrlFeedbackBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityForceAppUpdateBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityImageCaptionBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityInstitutionCampaignStatusBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityLocalDbSearchInstitutionBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityOnBoardCustomCcBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityParticipantsFeedbackBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityScheduleCheckinBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityScheduleExecutionBindingImpl;
import com.evsarel.stage.cc.databinding.ActivitySearchInstitutionBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityShowTeamMembersBindingImpl;
import com.evsarel.stage.cc.databinding.ActivitySubmitSchoolInfoBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityWinnerListingBindingImpl;
import com.evsarel.stage.cc.databinding.ActivityWinnersFeedbackBindingImpl;
import com.evsarel.stage.cc.databinding.FragmentCampaignAgreementBindingImpl;
import com.evsarel.stage.cc.databinding.FragmentCampaignInstitutionsBindingImpl;
import com.evsarel.stage.cc.databinding.FragmentCampaignScheduleBindingImpl;
import com.evsarel.stage.cc.databinding.FragmentFeedBackModuleBindingImpl;
import com.evsarel.stage.cc.databinding.FragmentFeedTimelineBindingImpl;
import com.evsarel.stage.cc.databinding.FragmentGalleryBindingImpl;
import com.evsarel.stage.cc.databinding.ScheduleAbortDialogBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's own layouts; layouts from the base adapters library are reached through
 * collectDependencies instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ordinals run from 1 to 31 with no gaps or repeats. Zero is deliberately unused, because
   * getDataBinder reads zero from the lookup as "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYWINNERSFEEDBACK = 1;

  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYADDINSTITUTION = 3;

  private static final int LAYOUT_ACTIVITYADDTEACHERCOORDINATOR = 4;

  private static final int LAYOUT_ACTIVITYADDTEAMMEMBER = 5;

  private static final int LAYOUT_ACTIVITYAUTOSCHEDULE = 6;

  private static final int LAYOUT_ACTIVITYCAMPAIGNCITIES = 7;

  private static final int LAYOUT_ACTIVITYCAMPAIGNSCHEDULE = 8;

  private static final int LAYOUT_ACTIVITYCOMMENT = 9;

  private static final int LAYOUT_ACTIVITYCUSTOMCCLISTING = 10;

  private static final int LAYOUT_ACTIVITYEDITINSTITUTIONSTATE = 11;

  private static final int LAYOUT_ACTIVITYEXTERNALURLFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYFORCEAPPUPDATE = 13;

  private static final int LAYOUT_ACTIVITYIMAGECAPTION = 14;

  private static final int LAYOUT_ACTIVITYINSTITUTIONCAMPAIGNSTATUS = 15;

  private static final int LAYOUT_ACTIVITYLOCALDBSEARCHINSTITUTION = 16;

  private static final int LAYOUT_ACTIVITYONBOARDCUSTOMCC = 17;

  private static final int LAYOUT_ACTIVITYPARTICIPANTSFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYSCHEDULECHECKIN = 19;

  private static final int LAYOUT_ACTIVITYSCHEDULEEXECUTION = 20;

  private static final int LAYOUT_ACTIVITYSEARCHINSTITUTION = 21;

  private static final int LAYOUT_ACTIVITYSHOWTEAMMEMBERS = 22;

  private static final int LAYOUT_ACTIVITYSUBMITSCHOOLINFO = 23;

  private static final int LAYOUT_ACTIVITYWINNERLISTING = 24;

  private static final int LAYOUT_FRAGMENTCAMPAIGNAGREEMENT = 25;

  private static final int LAYOUT_FRAGMENTCAMPAIGNINSTITUTIONS = 26;

  private static final int LAYOUT_FRAGMENTCAMPAIGNSCHEDULE = 27;

  private static final int LAYOUT_FRAGMENTFEEDBACKMODULE = 28;

  private static final int LAYOUT_FRAGMENTFEEDTIMELINE = 29;

  private static final int LAYOUT_FRAGMENTGALLERY = 30;

  private static final int LAYOUT_SCHEDULEABORTDIALOGBOTTOMSHEET = 31;

  /**
   * Converts an R.layout resource ID to one of the ordinals above. The initial capacity of 31
   * equals the number of entries put below, so the array is sized for all of them at once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each layout resource ID is paired with exactly one ordinal. A layout added to the switch in
    // getDataBinder also needs an entry here, or its case can never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity__winners_feedback, LAYOUT_ACTIVITYWINNERSFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_institution, LAYOUT_ACTIVITYADDINSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_teacher_coordinator, LAYOUT_ACTIVITYADDTEACHERCOORDINATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_team_member, LAYOUT_ACTIVITYADDTEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_schedule, LAYOUT_ACTIVITYAUTOSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_campaign_cities, LAYOUT_ACTIVITYCAMPAIGNCITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_campaign_schedule, LAYOUT_ACTIVITYCAMPAIGNSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_cclisting, LAYOUT_ACTIVITYCUSTOMCCLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_institution_state, LAYOUT_ACTIVITYEDITINSTITUTIONSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_external_url_feedback, LAYOUT_ACTIVITYEXTERNALURLFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_force_app_update, LAYOUT_ACTIVITYFORCEAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_caption, LAYOUT_ACTIVITYIMAGECAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_institution_campaign_status, LAYOUT_ACTIVITYINSTITUTIONCAMPAIGNSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_db_search_institution, LAYOUT_ACTIVITYLOCALDBSEARCHINSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_board_custom_cc, LAYOUT_ACTIVITYONBOARDCUSTOMCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_participants_feedback, LAYOUT_ACTIVITYPARTICIPANTSFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_checkin, LAYOUT_ACTIVITYSCHEDULECHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_execution, LAYOUT_ACTIVITYSCHEDULEEXECUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_institution, LAYOUT_ACTIVITYSEARCHINSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_team_members, LAYOUT_ACTIVITYSHOWTEAMMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_school_info, LAYOUT_ACTIVITYSUBMITSCHOOLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_winner_listing, LAYOUT_ACTIVITYWINNERLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaign_agreement, LAYOUT_FRAGMENTCAMPAIGNAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaign_institutions, LAYOUT_FRAGMENTCAMPAIGNINSTITUTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaign_schedule, LAYOUT_FRAGMENTCAMPAIGNSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back_module, LAYOUT_FRAGMENTFEEDBACKMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_timeline, LAYOUT_FRAGMENTFEEDTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_abort_dialog_bottom_sheet, LAYOUT_SCHEDULEABORTDIALOGBOTTOMSHEET);
  }

  /**
   * Builds the binding for a layout whose root is a single view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that is absent. A resource ID from another module or
    // library therefore yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts this mapper does not know fall through to return null, which lets the caller try the
    // dependency mappers.
    if(localizedLayoutId > 0) {
      // The tag on the root view records which layout the view was inflated from. It is compared
      // below to confirm the view really belongs to the requested layout.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be verified. That is treated as a hard error
      // rather than a null result, so it is not mistaken for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case checks exactly one expected tag and otherwise throws, so a known layout never
      // returns null from inside the switch.
      switch(localizedLayoutId) {
        // Example: getDataBinder(c, v, R.layout.activity_about_us) looks up ordinal 2 and enters
        // the LAYOUT_ACTIVITYABOUTUS case. If v's tag equals "layout/activity_about_us_0", an
        // ActivityAboutUsBindingImpl is constructed for v.
        case  LAYOUT_ACTIVITYWINNERSFEEDBACK: {
          // The equality check is written as the string literal's equals, so a tag of another
          // type, such as an Integer, simply fails the match instead of being cast.
          if ("layout/activity__winners_feedback_0".equals(tag)) {
            return new ActivityWinnersFeedbackBindingImpl(component, view);
          }
          // A tag naming a different layout means the view and the layout ID disagree. Binding it
          // anyway would attach the wrong generated class to the view hierarchy, so the mismatch
          // is reported with the received tag.
          throw new IllegalArgumentException("The tag for activity__winners_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDINSTITUTION: {
          if ("layout/activity_add_institution_0".equals(tag)) {
            return new ActivityAddInstitutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_institution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTEACHERCOORDINATOR: {
          if ("layout/activity_add_teacher_coordinator_0".equals(tag)) {
            return new ActivityAddTeacherCoordinatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_teacher_coordinator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTEAMMEMBER: {
          if ("layout/activity_add_team_member_0".equals(tag)) {
            return new ActivityAddTeamMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_team_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOSCHEDULE: {
          if ("layout/activity_auto_schedule_0".equals(tag)) {
            return new ActivityAutoScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMPAIGNCITIES: {
          if ("layout/activity_campaign_cities_0".equals(tag)) {
            return new ActivityCampaignCitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_campaign_cities is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMPAIGNSCHEDULE: {
          if ("layout/activity_campaign_schedule_0".equals(tag)) {
            return new ActivityCampaignScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_campaign_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMCCLISTING: {
          if ("layout/activity_custom_cclisting_0".equals(tag)) {
            return new ActivityCustomCclistingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_cclisting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINSTITUTIONSTATE: {
          if ("layout/activity_edit_institution_state_0".equals(tag)) {
            return new ActivityEditInstitutionStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_institution_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTERNALURLFEEDBACK: {
          if ("layout/activity_external_url_feedback_0".equals(tag)) {
            return new ActivityExternalUrlFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_external_url_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORCEAPPUPDATE: {
          if ("layout/activity_force_app_update_0".equals(tag)) {
            return new ActivityForceAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_force_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGECAPTION: {
          if ("layout/activity_image_caption_0".equals(tag)) {
            return new ActivityImageCaptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_caption is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTITUTIONCAMPAIGNSTATUS: {
          if ("layout/activity_institution_campaign_status_0".equals(tag)) {
            return new ActivityInstitutionCampaignStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_institution_campaign_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALDBSEARCHINSTITUTION: {
          if ("layout/activity_local_db_search_institution_0".equals(tag)) {
            return new ActivityLocalDbSearchInstitutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_db_search_institution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDCUSTOMCC: {
          if ("layout/activity_on_board_custom_cc_0".equals(tag)) {
            return new ActivityOnBoardCustomCcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_board_custom_cc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTICIPANTSFEEDBACK: {
          if ("layout/activity_participants_feedback_0".equals(tag)) {
            return new ActivityParticipantsFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_participants_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULECHECKIN: {
          if ("layout/activity_schedule_checkin_0".equals(tag)) {
            return new ActivityScheduleCheckinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_checkin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEEXECUTION: {
          if ("layout/activity_schedule_execution_0".equals(tag)) {
            return new ActivityScheduleExecutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_execution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHINSTITUTION: {
          if ("layout/activity_search_institution_0".equals(tag)) {
            return new ActivitySearchInstitutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_institution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWTEAMMEMBERS: {
          if ("layout/activity_show_team_members_0".equals(tag)) {
            return new ActivityShowTeamMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_team_members is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITSCHOOLINFO: {
          if ("layout/activity_submit_school_info_0".equals(tag)) {
            return new ActivitySubmitSchoolInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_school_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWINNERLISTING: {
          if ("layout/activity_winner_listing_0".equals(tag)) {
            return new ActivityWinnerListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_winner_listing is invalid. Received: " + tag);
        }
        // Fragment layouts go through the same tag check as activity layouts; the mapper draws no
        // distinction between them.
        case  LAYOUT_FRAGMENTCAMPAIGNAGREEMENT: {
          if ("layout/fragment_campaign_agreement_0".equals(tag)) {
            return new FragmentCampaignAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campaign_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMPAIGNINSTITUTIONS: {
          if ("layout/fragment_campaign_institutions_0".equals(tag)) {
            return new FragmentCampaignInstitutionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campaign_institutions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMPAIGNSCHEDULE: {
          if ("layout/fragment_campaign_schedule_0".equals(tag)) {
            return new FragmentCampaignScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campaign_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKMODULE: {
          if ("layout/fragment_feed_back_module_0".equals(tag)) {
            return new FragmentFeedBackModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back_module is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDTIMELINE: {
          if ("layout/fragment_feed_timeline_0".equals(tag)) {
            return new FragmentFeedTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        // Last case; its ordinal 31 is the highest value put into INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_SCHEDULEABORTDIALOGBOTTOMSHEET: {
          if ("layout/schedule_abort_dialog_bottom_sheet_0".equals(tag)) {
            return new ScheduleAbortDialogBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_abort_dialog_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views, such as under a merge tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-ID-to-ordinal step as the single-view overload, with 0 again meaning unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected to identify the layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a missing tag on views[0] throws here even though the switch below
        // has no cases.
        throw new RuntimeException("view must have a tag");
      }
      // No ordinal has a case in this switch, so any tagged view array falls through to return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup: returns the layout resource ID whose root view carries the given tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup here triggers its static initializer, so the map is built
    // on demand rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags also yield 0. Example: "layout/fragment_gallery_0" gives
    // R.layout.fragment_gallery, while "layout/other_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding-variable ID, or null when the ID has no entry, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, so its initial capacity is 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper for the library's base adapters, so layouts and IDs it owns can still be
    // resolved when this mapper returns null or 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the binding-variable names. Its table is filled the first time
   * convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity is 2, while the initializer below puts one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // ID 0 maps to "_all"; convertBrIdToString returns null for every other ID.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used only by getLayoutId. Keeping it in its own class delays
   * filling the map until the first lookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 31 matches the number of tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key is the same string that getDataBinder accepts for that layout, and each value is
      // the same resource ID used in INTERNAL_LAYOUT_ID_LOOKUP. A tag edited in one place but not
      // the other would break the round trip between getLayoutId and getDataBinder.
      sKeys.put("layout/activity__winners_feedback_0", com.evsarel.stage.cc.R.layout.activity__winners_feedback);
      sKeys.put("layout/activity_about_us_0", com.evsarel.stage.cc.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_institution_0", com.evsarel.stage.cc.R.layout.activity_add_institution);
      sKeys.put("layout/activity_add_teacher_coordinator_0", com.evsarel.stage.cc.R.layout.activity_add_teacher_coordinator);
      sKeys.put("layout/activity_add_team_member_0", com.evsarel.stage.cc.R.layout.activity_add_team_member);
      sKeys.put("layout/activity_auto_schedule_0", com.evsarel.stage.cc.R.layout.activity_auto_schedule);
      sKeys.put("layout/activity_campaign_cities_0", com.evsarel.stage.cc.R.layout.activity_campaign_cities);
      sKeys.put("layout/activity_campaign_schedule_0", com.evsarel.stage.cc.R.layout.activity_campaign_schedule);
      sKeys.put("layout/activity_comment_0", com.evsarel.stage.cc.R.layout.activity_comment);
      sKeys.put("layout/activity_custom_cclisting_0", com.evsarel.stage.cc.R.layout.activity_custom_cclisting);
      sKeys.put("layout/activity_edit_institution_state_0", com.evsarel.stage.cc.R.layout.activity_edit_institution_state);
      sKeys.put("layout/activity_external_url_feedback_0", com.evsarel.stage.cc.R.layout.activity_external_url_feedback);
      sKeys.put("layout/activity_force_app_update_0", com.evsarel.stage.cc.R.layout.activity_force_app_update);
      sKeys.put("layout/activity_image_caption_0", com.evsarel.stage.cc.R.layout.activity_image_caption);
      sKeys.put("layout/activity_institution_campaign_status_0", com.evsarel.stage.cc.R.layout.activity_institution_campaign_status);
      sKeys.put("layout/activity_local_db_search_institution_0", com.evsarel.stage.cc.R.layout.activity_local_db_search_institution);
      sKeys.put("layout/activity_on_board_custom_cc_0", com.evsarel.stage.cc.R.layout.activity_on_board_custom_cc);
      sKeys.put("layout/activity_participants_feedback_0", com.evsarel.stage.cc.R.layout.activity_participants_feedback);
      sKeys.put("layout/activity_schedule_checkin_0", com.evsarel.stage.cc.R.layout.activity_schedule_checkin);
      sKeys.put("layout/activity_schedule_execution_0", com.evsarel.stage.cc.R.layout.activity_schedule_execution);
      sKeys.put("layout/activity_search_institution_0", com.evsarel.stage.cc.R.layout.activity_search_institution);
      sKeys.put("layout/activity_show_team_members_0", com.evsarel.stage.cc.R.layout.activity_show_team_members);
      sKeys.put("layout/activity_submit_school_info_0", com.evsarel.stage.cc.R.layout.activity_submit_school_info);
      sKeys.put("layout/activity_winner_listing_0", com.evsarel.stage.cc.R.layout.activity_winner_listing);
      sKeys.put("layout/fragment_campaign_agreement_0", com.evsarel.stage.cc.R.layout.fragment_campaign_agreement);
      sKeys.put("layout/fragment_campaign_institutions_0", com.evsarel.stage.cc.R.layout.fragment_campaign_institutions);
      sKeys.put("layout/fragment_campaign_schedule_0", com.evsarel.stage.cc.R.layout.fragment_campaign_schedule);
      sKeys.put("layout/fragment_feed_back_module_0", com.evsarel.stage.cc.R.layout.fragment_feed_back_module);
      sKeys.put("layout/fragment_feed_timeline_0", com.evsarel.stage.cc.R.layout.fragment_feed_timeline);
      sKeys.put("layout/fragment_gallery_0", com.evsarel.stage.cc.R.layout.fragment_gallery);
      // Last of the 31 tag entries, matching the last case of the switch in getDataBinder.
      sKeys.put("layout/schedule_abort_dialog_bottom_sheet_0", com.evsarel.stage.cc.R.layout.schedule_abort_dialog_bottom_sheet);
    }
  }
}
