/*
 * Holds one feedback module configuration row as a transfer object with type id 52, and names
 * FeedbackModConfigRespTO as its paired response type by class name. Every field is nullable and
 * starts as null, and the Integer flags and counts are kept as stored numbers rather than
 * converted to booleans. updateNullFields merges another configuration in without overwriting
 * values already present, and toString renders every field for logging. Both constructors set the
 * type id right after super(), before any field is assigned.
 */
package com.evsarel.stage.common.pojos;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.generated.model.FeedbackModConfigRespTO;

import java.io.Serializable;

import timber.log.Timber;

/**
 * Feedback module configuration POJO - for feedback module configurations table
 * TO 52
 */
public class FeedbackConfig extends EvsaRelAndroidTO implements Serializable {

	/**
	 * A fixed serialization version means deserialization checks against this number rather than
	 * one computed from the class shape, so field changes keep older serialized data readable
	 * while it stays the same.
	 */
	private static final long serialVersionUID = 34L;

	/**
	 * Null defaults let updateNullFields tell an unset field from a real value; a count of 0 or a
	 * flag of 0 counts as set and is not overwritten.
	 */
	private Long pkId = null;
	private String id = null;
	private Integer isCheckin = null;
	private Integer isCheckout = null;
	private Integer mediaPhotosCount = null;
	private Integer mediaVideosCount = null;
	private String mediaFeedbackRules = null;
	private Integer isStudentParticipant = null;
	private Integer isTeacherParticipant = null;
	private Integer isParentParticipant = null;
	private Integer isStudentClasswise = null;
	private String classwiseKeys = null;
	private Integer testimonialVideoCount = null;
	private String campaignId = null;
	private Integer delayedCheckoutPeriod = null;
	private String moduleAttachId = null;
	private String resultTable = null;
	private String externalFormUrl = null;
	private Integer externalAllowedFormCount = null;
	private Long ccCode = null;

	/**
	 * Sets only the type id, leaving all twenty fields null.
	 */
	public FeedbackConfig() {
		super();
		setToId(52);
	}

	/**
	 * Stores each argument unchanged, nulls included, so missing values can still be filled later
	 * by updateNullFields.
	 */
	public FeedbackConfig(Long pkId, String id, Integer isCheckin, Integer isCheckout, Integer mediaPhotosCount, Integer mediaVideosCount,
						  String mediaFeedbackRules, Integer isStudentParticipant, Integer isTeacherParticipant,
						  Integer isParentParticipant, Integer isStudentClasswise, String classwiseKeys, Integer testimonialVideoCount,
						  String campaignId, Integer delayedCheckoutPeriod, String moduleAttachId, String resultTable, String externalFormUrl,
						  Integer externalAllowedFormCount, Long ccCode) {
		super();
		setToId(52);
		this.pkId = pkId;
		this.id = id;
		this.isCheckin = isCheckin;
		this.isCheckout = isCheckout;
		this.mediaPhotosCount = mediaPhotosCount;
		this.mediaVideosCount = mediaVideosCount;
		this.mediaFeedbackRules = mediaFeedbackRules;
		this.isStudentParticipant = isStudentParticipant;
		this.isTeacherParticipant = isTeacherParticipant;
		this.isParentParticipant = isParentParticipant;
		this.isStudentClasswise = isStudentClasswise;
		this.classwiseKeys = classwiseKeys;
		this.testimonialVideoCount = testimonialVideoCount;
		this.campaignId = campaignId;
		this.delayedCheckoutPeriod = delayedCheckoutPeriod;
		this.moduleAttachId = moduleAttachId;
		this.resultTable = resultTable;
		this.externalFormUrl = externalFormUrl;
		this.externalAllowedFormCount = externalAllowedFormCount;
		this.ccCode = ccCode;
	}

	@Override
	public String getRespToName() {
		// Returns the fully qualified name of the response class, so moving or renaming that class
		// changes this value.
		return FeedbackModConfigRespTO.class.getName();
	}

	@Override
	public String getToName() {
		// Yields com.evsarel.stage.common.pojos.FeedbackConfig; renaming or moving the class
		// changes it.
		return FeedbackConfig.class.getName();
	}

	public Long getPkId() {
		return pkId;
	}

	public void setPkId(Long pkId) {
		this.pkId = pkId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getIsCheckin() {
		return isCheckin;
	}

	public void setIsCheckin(Integer isCheckin) {
		this.isCheckin = isCheckin;
	}

	public Integer getIsCheckout() {
		return isCheckout;
	}

	public void setIsCheckout(Integer isCheckout) { this.isCheckout = isCheckout; }

	public Integer getMediaPhotosCount() {
		return mediaPhotosCount;
	}

	public void setMediaPhotosCount(Integer mediaPhotosCount) { this.mediaPhotosCount = mediaPhotosCount; }

	public Integer getMediaVideosCount() {
		return mediaVideosCount;
	}

	public void setMediaVideosCount(Integer mediaVideosCount) { this.mediaVideosCount = mediaVideosCount; }

	public String getMediaFeedbackRules() {
		return mediaFeedbackRules;
	}

	public void setMediaFeedbackRules(String mediaFeedbackRules) {
		this.mediaFeedbackRules = mediaFeedbackRules;
	}

	public Integer getIsStudentParticipant() {
				return isStudentParticipant;
	}

	public void setIsStudentParticipant(Integer isStudentParticipant) {
			this.isStudentParticipant = isStudentParticipant;
	}

	public Integer getIsTeacherParticipant() {
				return isTeacherParticipant;
	}

	public void setIsTeacherParticipant(Integer isTeacherParticipant) {
			this.isTeacherParticipant = isTeacherParticipant;
	}

	public Integer getIsParentParticipant() {
				return isParentParticipant;
	}

	public void setIsParentParticipant(Integer isParentParticipant) {
			this.isParentParticipant = isParentParticipant;
	}

	public Integer getIsStudentClasswise() {
				return isStudentClasswise;
	}

	public void setIsStudentClasswise(Integer isStudentClasswise) {
			this.isStudentClasswise = isStudentClasswise;
	}

	public String getClasswiseKeys() {
		return classwiseKeys;
	}

	public void setClasswiseKeys(String classwiseKeys) {
			this.classwiseKeys = classwiseKeys;
	}

	public Integer getTestimonialVideoCount() {
		return testimonialVideoCount;
	}

	public void setTestimonialVideoCount(Integer testimonialVideoCount) { this.testimonialVideoCount = testimonialVideoCount; }

	public String getCampaignId() {
		return campaignId;
	}

	/**
	 * Unlike the other setters, this one takes a p-prefixed parameter and assigns the field
	 * without this, with the same effect.
	 */
	public void setCampaignId(String pCampaignId) {
		campaignId = pCampaignId;
	}

	public Integer getDelayedCheckoutPeriod() {
		return delayedCheckoutPeriod;
	}

	public void setDelayedCheckoutPeriod(Integer delayedCheckoutPeriod) {
		this.delayedCheckoutPeriod = delayedCheckoutPeriod;
	}

	@Override
	public String toString() {
		// Prints fields in a fixed order that differs from the declaration order, with campaignId
		// and moduleAttachId near the top. The label for isCheckin is spelled isCheckIn, so
		// searching logs by the field name needs a case-insensitive match. A null value prints as
		// null.
		return "class FeedbackConfig {\n" +
				"    pkId: " + toIndentedString(pkId) + "\n" +
				"    campaignId: " + toIndentedString(campaignId) + "\n" +
				"    id: " + toIndentedString(id) + "\n" +
				"    moduleAttachId: " + toIndentedString(moduleAttachId) + "\n" +
				"    isCheckIn: " + toIndentedString(isCheckin) + "\n" +
				"    isCheckout: " + toIndentedString(isCheckout) + "\n" +
				"    isParentParticipant: " + toIndentedString(isParentParticipant) + "\n" +
				"    isStudentParticipant: " + toIndentedString(isStudentParticipant) + "\n" +
				"    isTeacherParticipant: " + toIndentedString(isTeacherParticipant) + "\n" +
				"    isStudentClasswise: " + toIndentedString(isStudentClasswise) + "\n" +
				"    classwiseKeys: " + toIndentedString(classwiseKeys) + "\n" +
				"    delayedCheckoutPeriod: " + toIndentedString(delayedCheckoutPeriod) + "\n" +
				"    resultTable: " + toIndentedString(resultTable) + "\n" +
				"    mediaFeedbackRules: " + toIndentedString(mediaFeedbackRules) + "\n" +
				"    mediaPhotosCount: " + toIndentedString(mediaPhotosCount) + "\n" +
				"    mediaVideosCount: " + toIndentedString(mediaVideosCount) + "\n" +
				"    testimonialVideoCount: " + toIndentedString(testimonialVideoCount) + "\n" +
				"    externalFormUrl: " + toIndentedString(externalFormUrl) + "\n" +
				"    externalAllowedFormCount: " + toIndentedString(externalAllowedFormCount) + "\n" +
				"    ccCode: " + toIndentedString(ccCode) + "\n" +
				"}";
	}

	/**
	 * Turns each newline in a value into a newline plus four spaces, so "a\nb" prints as "a\n
	 * b" and stays indented under its label.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	public String getResultTable() { return resultTable; }

	public void setResultTable(String resultTable) { this.resultTable = resultTable; }

	/**
	 * Fills a field from pConfig only where this instance's field is null. Example: if this
	 * mediaPhotosCount is null and pConfig holds 5, it becomes 5; if this holds 0, it stays 0,
	 * because 0 is not null. If pConfig is null and any field here is null, the first check of
	 * such a field throws a NullPointerException, which is caught and logged, so this instance is
	 * left unchanged.
	 */
	public void updateNullFields(FeedbackConfig pConfig) {
		try {
			if(this.pkId == null)
				this.pkId = pConfig.getPkId();
			if(this.id == null)
				this.id = pConfig.getId();
			if(this.campaignId == null)
				this.campaignId = pConfig.getCampaignId();
			if(this.isCheckin == null)
				this.isCheckin = pConfig.getIsCheckin();
			if(this.isCheckout == null)
				this.isCheckout = pConfig.getIsCheckout();
			if(this.isStudentParticipant == null)
				this.isStudentParticipant = pConfig.getIsStudentParticipant();
			if(this.isTeacherParticipant == null)
				this.isTeacherParticipant = pConfig.getIsTeacherParticipant();
			if(this.isParentParticipant == null)
				this.isParentParticipant = pConfig.getIsParentParticipant();
			if(this.isStudentClasswise == null)
				this.isStudentClasswise = pConfig.getIsStudentClasswise();
			if(this.classwiseKeys == null)
				this.classwiseKeys = pConfig.getClasswiseKeys();
			if(this.mediaPhotosCount == null)
				this.mediaPhotosCount = pConfig.getMediaPhotosCount();
			if(this.mediaVideosCount == null)
				this.mediaVideosCount = pConfig.getMediaVideosCount();
			if(this.mediaFeedbackRules == null)
				this.mediaFeedbackRules = pConfig.getMediaFeedbackRules();
			if(this.testimonialVideoCount == null)
				this.testimonialVideoCount = pConfig.getTestimonialVideoCount();
			if(this.delayedCheckoutPeriod == null)
				this.delayedCheckoutPeriod = pConfig.getDelayedCheckoutPeriod();
			if(this.moduleAttachId == null)
				this.moduleAttachId = pConfig.getModuleAttachId();
			if(this.resultTable == null)
				this.resultTable = pConfig.getResultTable();
			if(this.externalFormUrl == null)
				this.externalFormUrl = pConfig.getExternalFormUrl();
			if(this.externalAllowedFormCount == null)
				this.externalAllowedFormCount = pConfig.getExternalAllowedFormCount();
			// ccCode is the last field handled, so an exception raised earlier leaves it unfilled.
			if(this.ccCode == null)
				this.ccCode = pConfig.getCcCode();
		}
		catch (Exception e) {
			// Only logs; the exception is not rethrown, so a caller cannot tell whether the merge
			// completed.
			Timber.e(e, "Exception in FeedbackConfig::updateNullFields()");
		}
	}

	public String getModuleAttachId() {
		return moduleAttachId;
	}

	public void setModuleAttachId(String moduleAttachId) {
		this.moduleAttachId = moduleAttachId;
	}

	public String getExternalFormUrl() {
		return externalFormUrl;
	}

	public void setExternalFormUrl(String externalFormUrl) { this.externalFormUrl = externalFormUrl; }

	public Integer getExternalAllowedFormCount() {
		return externalAllowedFormCount;
	}

	public void setExternalAllowedFormCount(Integer externalAllowedFormCount) { this.externalAllowedFormCount = externalAllowedFormCount; }

	public Long getCcCode() {
		return ccCode;
	}

	public void setCcCode(Long ccCode) {
		this.ccCode = ccCode;
	}

	@Override
	public int getLayoutId() {
		// Always 0; this object picks no layout of its own.
		return 0;
	}
}
