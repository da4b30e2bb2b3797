/*
 * Maps class names of transfer objects to API wrapper classes and builds a fresh wrapper on each
 * lookup. The private constructor fills two tables through register: one keyed by a TO's class
 * name, the other by its response class name. The holder class creates the single instance lazily,
 * on the first getInstance call. getApiWrapperImpl tries the TO table first, then the response
 * table, and instantiates the class it finds through its no-argument constructor. Both tables are
 * ConcurrentHashMaps, so later register calls can run alongside lookups.
 */
package com.evsarel.framework.registries;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The API wrapper of each TO, looked up by the TO's class name (getToName(), as jobs pass it) or by
 * its response class name (getRespToName(), as tasks pass it). Each lookup makes a new wrapper, so
 * a wrapper reads the server settings of the moment and keeps no state between calls.
 */
public class ApiRegistry {

    /**
     * Keyed by TO class name. register uses put here, so a second registration of the same TO name
     * replaces the first.
     */
    private final Map<String, Class<?>> byToName = new ConcurrentHashMap<>();
    /**
     * Keyed by response class name. register uses putIfAbsent here, so the first registration of a
     * response name wins and later ones are dropped.
     */
    private final Map<String, Class<?>> byRespToName = new ConcurrentHashMap<>();

    /**
     * Runs once, while LazyHolder is initialised. Most keys come from getName() of a class
     * reference, so they follow renames of those classes. A null key leaves that wrapper reachable
     * through the other table only.
     */
    private ApiRegistry() {
        // framework wrappers (framework.impls.LxlExecuteApiImpl; TOs of framework.generated.model)
        register(com.evsarel.framework.generated.model.OnBoardingPropsTO.class.getName(), com.evsarel.framework.generated.model.OnBoardingPropsRespTO.class.getName(), com.evsarel.framework.wrappers.LxlAppOnBoardingApiWrapper.class);
        // No response key here. This TO's getRespToName names the common CampaignTopicsRespTO,
        // which the next line registers for the common wrapper. A lookup by this TO's name
        // therefore builds the framework LxlCampaignTopicsApiWrapper, while a lookup by that
        // response name builds the common one.
        register(com.evsarel.framework.generated.model.CampaignTopicsTO.class.getName(), null, com.evsarel.framework.wrappers.LxlCampaignTopicsApiWrapper.class);
        register(com.evsarel.framework.generated.model.InstitutionTO.class.getName(), com.evsarel.framework.generated.model.InstRespTO.class.getName(), com.evsarel.framework.wrappers.LxlInstitutionApiWrapper.class);
        // common wrappers (framework.common.impls.LxlExecuteApiImpl; TOs of framework.common.tos)
        register(null, com.evsarel.framework.common.tos.CampaignTopicsRespTO.class.getName(), com.evsarel.framework.common.wrappers.LxlCampaignTopicsApiWrapper.class);
        register(com.evsarel.framework.common.tos.KeyDataTO.class.getName(), com.evsarel.framework.common.tos.KeyDataRespTO.class.getName(), com.evsarel.framework.common.wrappers.LxlDataApiWrapper.class);
        register(com.evsarel.framework.common.tos.ScopedCampaignTO.class.getName(), com.evsarel.framework.common.tos.ScopedCampaignRespTO.class.getName(), com.evsarel.framework.common.wrappers.LxlScopedCampaignApiWrapper.class);
        // The response key is the name of generated.model.SearchRespTO, the empty subclass, not of
        // its common.tos parent. A lookup by the parent's name finds no entry from this
        // constructor.
        register(com.evsarel.framework.common.tos.SearchTO.class.getName(), com.evsarel.framework.generated.model.SearchRespTO.class.getName(), com.evsarel.framework.common.wrappers.LxlSearchApiWrapper.class);
        register(com.evsarel.framework.common.tos.TenantTO.class.getName(), com.evsarel.framework.common.tos.TenantRespTO.class.getName(), com.evsarel.framework.common.wrappers.LxlTenantApiWrapper.class);
        // Same pattern as SearchTO: both keys are generated.model names, and the response key is
        // the subclass of common.tos.UserRespTO, so only the subclass name matches.
        register(com.evsarel.framework.generated.model.UserTO.class.getName(), com.evsarel.framework.generated.model.UserRespTO.class.getName(), com.evsarel.framework.common.wrappers.LxlUserApiWrapper.class);
        register(com.evsarel.framework.common.tos.StageTenantConfigTO.class.getName(), com.evsarel.framework.common.tos.StageTenantConfigRespTO.class.getName(), com.evsarel.framework.common.wrappers.CodgreyStageTenantConfigApiWrapper.class);
        // With a null TO name, this wrapper is reachable only by the GeoDataRespTO name. For
        // example, getApiWrapperImpl(GeoDataRespTO.class.getName()) returns a new
        // CodgreyGeoDataApiWrapper, while no TO name leads to it.
        register(null, com.evsarel.framework.common.tos.GeoDataRespTO.class.getName(), com.evsarel.framework.common.wrappers.CodgreyGeoDataApiWrapper.class);
        // login and upload wrappers (framework.impls.LxlExecuteApiImpl; its token renewal looks up AccessTokenTO and RefreshTokenTO)
        register("com.evsarel.login.generated.model.AccessTokenTO", com.evsarel.login.generated.model.AccessTokenRespTO.class.getName(), com.evsarel.login.wrappers.LxlAccessTokenApiWrapper.class);
        // The AccessTokenTO key on the line above is a literal string, not a class reference, so
        // it matches only while that class keeps exactly that package and name. This
        // RefreshTokenTO key follows its class automatically.
        register(com.evsarel.login.generated.model.RefreshTokenTO.class.getName(), com.evsarel.login.generated.model.RefreshTokenRespTO.class.getName(), com.evsarel.login.wrappers.LxlRefreshTokenApiWrapper.class);
        register(com.evsarel.login.generated.model.LoginTO.class.getName(), com.evsarel.login.generated.model.LoginRespTO.class.getName(), com.evsarel.login.wrappers.LxlLoginApiWrapper.class);
        // Like the GeoData entry, OtpGen has a response key only.
        register(null, com.evsarel.login.generated.model.OtpGenRespTO.class.getName(), com.evsarel.login.wrappers.LxlOtpGenApiWrapper.class);
        // The ResourceTO and ResponseTO keys both map to the LxlUploadApiWrapper class, and each
        // lookup still builds its own instance.
        register(com.evsarel.upload.generated.model.ResourceTO.class.getName(), com.evsarel.upload.generated.model.ResponseTO.class.getName(), com.evsarel.upload.wrappers.LxlUploadApiWrapper.class);
        // stage wrappers
        register(com.evsarel.stage.cc.generated.model.InstAddTO.class.getName(), com.evsarel.stage.cc.generated.model.InstAddRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlAddInstApiWrapper.class);
        // Every response class that TOIDRegistry maps a push message's toId to is registered in
        // this stage block. So a toId passed through TOIDRegistry.getTO and then getApiWrapperImpl
        // ends in a wrapper for each of those ids.
        register(com.evsarel.stage.cc.generated.model.AlbumModuleTO.class.getName(), com.evsarel.stage.cc.generated.model.AlbumModuleRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlAlbumModuleApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.CCCampaignTopicsTO.class.getName(), com.evsarel.stage.cc.generated.model.CCCampaignTopicsRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlCCCampaignTopicsApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.CCScopedCampaignTO.class.getName(), com.evsarel.stage.cc.generated.model.CCScopedCampaignRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlCCScopedCampaignApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.CCTeamTO.class.getName(), com.evsarel.stage.cc.generated.model.CCTeamRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlCCTeamApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.CampaignTO.class.getName(), com.evsarel.stage.cc.generated.model.CampaignRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlCampaignApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.CampaignCoordinatorTO.class.getName(), com.evsarel.stage.cc.generated.model.CampaignCoordinatorRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlCampaignCoordinatorApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.CampaignTermsTO.class.getName(), com.evsarel.stage.cc.generated.model.CampaignTermsRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlCampaignTermsApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.CustomCCOnboardModConfigTO.class.getName(), com.evsarel.stage.cc.generated.model.CustomCCOnboardModConfigRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlCustomCCOnboardModConfigApiWrapper.class);
        // Key stems need not match: CustomCCOnboardModResultTO pairs with
        // CustomCCOnboardResultRespTO, and StageScheduleTO below pairs with ScheduleRespTO.
        // Lookups compare exact getName() strings, so a lookup by getRespToName hits only if the
        // response key is the class that method returns.
        register(com.evsarel.stage.cc.generated.model.CustomCCOnboardModResultTO.class.getName(), com.evsarel.stage.cc.generated.model.CustomCCOnboardResultRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlCustomCCOnboardModResultApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.CustomInstTO.class.getName(), com.evsarel.stage.cc.generated.model.CustomInstRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlCustomInstApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.EventTO.class.getName(), com.evsarel.stage.cc.generated.model.EventRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlEventApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.EventCoordinatorTO.class.getName(), com.evsarel.stage.cc.generated.model.EventCoordinatorRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlEventCoordinatorApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.FeedTimelineTO.class.getName(), com.evsarel.stage.cc.generated.model.FeedTimelineRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlFeedTimelineApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.FeedbackModConfigTO.class.getName(), com.evsarel.stage.cc.generated.model.FeedbackModConfigRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlFeedbackModConfigApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.FeedbackModResultTO.class.getName(), com.evsarel.stage.cc.generated.model.FeedbackModResultRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlFeedbackModResultApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.GalleryConfigTO.class.getName(), com.evsarel.stage.cc.generated.model.GalleryConfigRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlGalleryConfigApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.GalleryArtifactTO.class.getName(), com.evsarel.stage.cc.generated.model.GalleryArtifactRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlGalleryDataApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.InstitutionCampaignStateTO.class.getName(), com.evsarel.stage.cc.generated.model.InstitutionCampaignStateRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlInstCampaignStatusApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.InstCitySummaryTO.class.getName(), com.evsarel.stage.cc.generated.model.InstCitySummaryRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlInstCitySummaryApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.ModuleAttachConfigTO.class.getName(), com.evsarel.stage.cc.generated.model.ModuleAttachConfigRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlModuleAttachConfigApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.CCOnboardTO.class.getName(), com.evsarel.stage.cc.generated.model.CCOnboardRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlOnboardCCApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.ParticipantTO.class.getName(), com.evsarel.stage.cc.generated.model.ParticipantRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlParticipantApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.RoundTO.class.getName(), com.evsarel.stage.cc.generated.model.RoundRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlRoundApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.SParticipantTO.class.getName(), com.evsarel.stage.cc.generated.model.SParticipantRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlSParticipantApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.StageScheduleTO.class.getName(), com.evsarel.stage.cc.generated.model.ScheduleRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlScheduleApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.StageUserTO.class.getName(), com.evsarel.stage.cc.generated.model.StageUserRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlStageUserApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.WinnerModConfigTO.class.getName(), com.evsarel.stage.cc.generated.model.WinnerModConfigRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlWinnerModConfigApiWrapper.class);
        register(com.evsarel.stage.cc.generated.model.WinnerModResultTO.class.getName(), com.evsarel.stage.cc.generated.model.WinnerModResultRespTO.class.getName(), com.evsarel.stage.cc.wrappers.LxlWinnerModResultApiWrapper.class);
        // The TO and response classes are stage.cc models, but the wrapper comes from
        // stage.common.wrappers; the registry stores only the class, so the packages need not
        // agree.
        register(com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeTO.class.getName(), com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeRespTO.class.getName(), com.evsarel.stage.common.wrappers.LxlInstScopeApiWrapper.class);
        register(com.evsarel.stage.common.generated.tos.CommonPropertiesTO.class.getName(), com.evsarel.stage.common.generated.tos.CommonPropertiesRespTO.class.getName(), com.evsarel.stage.common.wrappers.LxlPropsApiWrapper.class);
        register(com.evsarel.stage.common.generated.tos.UserCampaignStatusTO.class.getName(), com.evsarel.stage.common.generated.tos.UserCampaignStatusRespTO.class.getName(), com.evsarel.stage.common.wrappers.LxlUserCampaignStateApiWrapper.class);
    }

    /**
     * Holder idiom: the JVM initialises this class, and so runs the constructor, exactly once, on
     * the first getInstance call, even if several threads call it together.
     */
    private static class LazyHolder {
        private static final ApiRegistry INSTANCE = new ApiRegistry();
    }

    public static ApiRegistry getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Registers wrapperClass (a framework.wrappers or framework.common.wrappers LxlApiWrapper with
     * a no-argument constructor) for a TO class name and its response class name (either may be
     * null). Where two TOs name the same response class, the first one registered keeps that key.
     */
    public void register(String toName, String respToName, Class<?> wrapperClass) {
        // ConcurrentHashMap throws NullPointerException on a null key or value, so null names are
        // skipped here. A null wrapperClass paired with a non-null name would still throw.
        if (toName != null) {
            byToName.put(toName, wrapperClass);
        }
        if (respToName != null) {
            // Example: register("A", "R", W1) followed by register("B", "R", W2) leaves R mapped
            // to W1, while A maps to W1 and B to W2.
            byRespToName.putIfAbsent(respToName, wrapperClass);
        }
    }

    /**
     * A new wrapper for the TO or response class name, or null if none is registered.
     */
    @SuppressWarnings("unchecked")
    public <W> W getApiWrapperImpl(String name) {
        // A null name returns null before either map is read, since ConcurrentHashMap.get would
        // throw on it.
        if (name == null) {
            return null;
        }
        // The TO table is tried first, so a name present in both tables resolves to its TO-name
        // wrapper.
        Class<?> wrapperClass = byToName.get(name);
        if (wrapperClass == null) {
            wrapperClass = byRespToName.get(name);
        }
        // An unknown name is logged at debug level and returns null, so callers have to check the
        // result.
        if (wrapperClass == null) {
            Log.d("LOG", "ApiRegistry: no wrapper registered for " + name);
            return null;
        }
        try {
            // Builds a new instance on every call through the declared no-argument constructor. A
            // missing or private constructor, or one that throws, ends in the
            // IllegalStateException below. The cast to W is unchecked, so a wrong W surfaces as a
            // ClassCastException where the caller assigns the result.
            return (W) wrapperClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + wrapperClass.getName(), e);
        }
    }
}
