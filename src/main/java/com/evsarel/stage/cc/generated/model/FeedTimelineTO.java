/*
 * Carries one feed timeline entry as string and boxed-number fields. Each field is mapped by
 * @SerializedName to the JSON key of the same name, so Gson fills and writes it by reflection.
 * Every field has a chainable setter that returns this, plus a void bean setter and a getter, and
 * none of them checks its argument. equals, hashCode and toString each walk the same field list,
 * so a new field must be added to all three to keep equal objects hashing alike. The last three
 * methods override EvsaRelAndroidTO and return fixed values: this class's name, the name of
 * FeedTimelineRespTO and a layout id of 0.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * By the Java serialization rules, if EvsaRelAndroidTO does not itself implement Serializable, its
 * fields are not written, and it needs an accessible no-argument constructor for the object to be
 * read back.
 */
public class FeedTimelineTO extends EvsaRelAndroidTO implements Serializable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("campaignId")
    private String campaignId = null;

    @SerializedName("eventId")
    private String eventId = null;

    @SerializedName("publishTag")
    private String publishTag = null;

    @SerializedName("publishVal")
    private String publishVal = null;

    /**
     * The boxed Long means a missing "updateTime" key leaves null rather than 0, and unboxing
     * getUpdateTime() into a long while it is null throws NullPointerException. Nothing here fixes
     * the unit of the number.
     */
    @SerializedName("updateTime")
    private Long updateTime = null;

    /**
     * Holds the raw Integer code with no enum mapping, so an unknown code read from JSON is stored
     * as it came.
     */
    @SerializedName("feedType")
    private Integer feedType = null;

    @SerializedName("feedModuleId")
    private String feedModuleId = null;

    /**
     * Because this is a String, Gson expects a JSON string for this key and writes it back as one
     * quoted, escaped string, not as a nested object. A nested JSON object under this key fails to
     * parse.
     */
    @SerializedName("feedModuleData")
    private String feedModuleData = null;

    /**
     * This is an Integer, not a Boolean, so Gson reads a JSON number here and a JSON true or false
     * fails to parse. Callers decide which numbers count as true.
     */
    @SerializedName("isDerivedFeed")
    private Integer isDerivedFeed = null;

    /**
     * derivedType and withFeedData are plain Integer codes like feedType. Nothing ties them to
     * isDerivedFeed, so any combination can be set.
     */
    @SerializedName("derivedType")
    private Integer derivedType = null;

    @SerializedName("withFeedData")
    private Integer withFeedData = null;

    /**
     * scheduleId, roundId and the other id strings are kept as opaque text, and nothing here
     * checks their format or what they refer to.
     */
    @SerializedName("scheduleId")
    private String scheduleId = null;

    @SerializedName("creatorId")
    private String creatorId = null;

    @SerializedName("creatorTPic")
    private String creatorTPic = null;

    @SerializedName("createdBy")
    private String createdBy = null;

    @SerializedName("displayText")
    private String displayText = null;

    @SerializedName("feedGalleryResultTable")
    private String feedGalleryResultTable = null;

    @SerializedName("transNum")
    private Integer transNum = null;

    @SerializedName("roundId")
    private String roundId = null;

    @SerializedName("uploadStatus")
    private Integer uploadStatus = null;

    /**
     * Assigns the field and returns this so calls chain, e.g. new
     * FeedTimelineTO().id("a").feedType(1). It writes the same field that setId writes.
     */
    public FeedTimelineTO id(String id) {
        this.id = id;
        return this;
    }

    /**
    * FeedTimelineTO mongo object id
    *
    * @return id
    *
    */
    @ApiModelProperty(example = "null", value = "FeedTimelineTO mongo object id")
    public String getId() {
          return id;
        }
    /**
     * The getter and setter read and write the field directly, so a value set through id(...) is
     * the one getId returns, and the last write wins.
     */
    public void setId(String id) {
                this.id = id;
              }

    public FeedTimelineTO campaignId(String campaignId) {
        this.campaignId = campaignId;
        return this;
    }

    /**
    * campaign id for the feed
    *
    * @return campaignId
    *
    */
    @ApiModelProperty(example = "null", value = "campaign id for the feed")
    public String getCampaignId() {
          return campaignId;
        }
    public void setCampaignId(String campaignId) {
                this.campaignId = campaignId;
              }

    public FeedTimelineTO eventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    /**
    * event id for feed
    *
    * @return eventId
    *
    */
    @ApiModelProperty(example = "null", value = "event id for feed")
    public String getEventId() {
          return eventId;
        }
    public void setEventId(String eventId) {
                this.eventId = eventId;
              }

    public FeedTimelineTO publishTag(String publishTag) {
        this.publishTag = publishTag;
        return this;
    }

    /**
    * Topic Tag on which it was published for ex event,institution, city etc
    *
    * @return publishTag
    *
    */
    @ApiModelProperty(example = "null", value = "Topic Tag on which it was published for ex event,institution, city etc")
    public String getPublishTag() {
          return publishTag;
        }
    public void setPublishTag(String publishTag) {
                this.publishTag = publishTag;
              }

    public FeedTimelineTO publishVal(String publishVal) {
        this.publishVal = publishVal;
        return this;
    }

    /**
    * Topic value on which it was published for ex event,institution, city etc
    *
    * @return publishVal
    *
    */
    @ApiModelProperty(example = "null", value = "Topic value on which it was published for ex event,institution, city etc")
    public String getPublishVal() {
          return publishVal;
        }
    public void setPublishVal(String publishVal) {
                this.publishVal = publishVal;
              }

    /**
     * The parameter is Long, so updateTime(5) does not compile because an int literal does not box
     * to Long; pass 5L instead. Passing null clears the time.
     */
    public FeedTimelineTO updateTime(Long updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
    * Update time for this feed
    *
    * @return updateTime
    *
    */
    @ApiModelProperty(example = "null", value = "Update time for this feed")
    public Long getUpdateTime() {
          return updateTime;
        }
    public void setUpdateTime(Long updateTime) {
                this.updateTime = updateTime;
              }

    public FeedTimelineTO feedType(Integer feedType) {
        this.feedType = feedType;
        return this;
    }

    /**
    * Enum identifying the type of feed object
    *
    * @return feedType
    *
    */
    @ApiModelProperty(example = "null", value = "Enum identifying the type of feed object")
    public Integer getFeedType() {
          return feedType;
        }
    public void setFeedType(Integer feedType) {
                this.feedType = feedType;
              }

    public FeedTimelineTO feedModuleId(String feedModuleId) {
        this.feedModuleId = feedModuleId;
        return this;
    }

    /**
    * Feed Module Id
    *
    * @return feedModuleId
    *
    */
    @ApiModelProperty(example = "null", value = "Feed Module Id")
    public String getFeedModuleId() {
          return feedModuleId;
        }
    public void setFeedModuleId(String feedModuleId) {
                this.feedModuleId = feedModuleId;
              }

    public FeedTimelineTO feedModuleData(String feedModuleData) {
        this.feedModuleData = feedModuleData;
        return this;
    }

    /**
    * Feed Module Data in jsonFormat
    *
    * @return feedModuleData
    *
    */
    @ApiModelProperty(example = "null", value = "Feed Module Data in jsonFormat")
    public String getFeedModuleData() {
          return feedModuleData;
        }
    public void setFeedModuleData(String feedModuleData) {
                this.feedModuleData = feedModuleData;
              }

    /**
     * isDerivedFeed(true) does not compile because the parameter is Integer, so pass a number such
     * as 1.
     */
    public FeedTimelineTO isDerivedFeed(Integer isDerivedFeed) {
        this.isDerivedFeed = isDerivedFeed;
        return this;
    }

    /**
    * boolean to know if this feed is a derived feed
    *
    * @return isDerivedFeed
    *
    */
    @ApiModelProperty(example = "null", value = "boolean to know if this feed is a derived feed")
    public Integer getIsDerivedFeed() {
          return isDerivedFeed;
        }
    public void setIsDerivedFeed(Integer isDerivedFeed) {
                this.isDerivedFeed = isDerivedFeed;
              }

    public FeedTimelineTO derivedType(Integer derivedType) {
        this.derivedType = derivedType;
        return this;
    }

    /**
    * derived type
    *
    * @return derivedType
    *
    */
    @ApiModelProperty(example = "null", value = "derived type")
    public Integer getDerivedType() {
          return derivedType;
        }
    public void setDerivedType(Integer derivedType) {
                this.derivedType = derivedType;
              }

    public FeedTimelineTO withFeedData(Integer withFeedData) {
        this.withFeedData = withFeedData;
        return this;
    }

    /**
    * with feed data
    *
    * @return withFeedData
    *
    */
    @ApiModelProperty(example = "null", value = "with feed data")
    public Integer getWithFeedData() {
          return withFeedData;
        }
    public void setWithFeedData(Integer withFeedData) {
                this.withFeedData = withFeedData;
              }

    public FeedTimelineTO scheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
        return this;
    }

    /**
    * schedule id
    *
    * @return scheduleId
    *
    */
    @ApiModelProperty(example = "null", value = "schedule id")
    public String getScheduleId() {
          return scheduleId;
        }
    public void setScheduleId(String scheduleId) {
                this.scheduleId = scheduleId;
              }

    public FeedTimelineTO creatorId(String creatorId) {
        this.creatorId = creatorId;
        return this;
    }

    /**
    * feed creator's stage user id
    *
    * @return creatorId
    *
    */
    @ApiModelProperty(example = "null", value = "feed creator's stage user id")
    public String getCreatorId() {
          return creatorId;
        }
    public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
              }

    public FeedTimelineTO creatorTPic(String creatorTPic) {
        this.creatorTPic = creatorTPic;
        return this;
    }

    /**
    * feed creator's profile pic
    *
    * @return creatorTPic
    *
    */
    @ApiModelProperty(example = "null", value = "feed creator's profile pic")
    public String getCreatorTPic() {
          return creatorTPic;
        }
    public void setCreatorTPic(String creatorTPic) {
                this.creatorTPic = creatorTPic;
              }

    public FeedTimelineTO createdBy(String createdBy) {
        this.createdBy = createdBy;
        return this;
    }

    /**
    * feed creator's name
    *
    * @return createdBy
    *
    */
    @ApiModelProperty(example = "null", value = "feed creator's name")
    public String getCreatedBy() {
          return createdBy;
        }
    public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
              }

    public FeedTimelineTO displayText(String displayText) {
        this.displayText = displayText;
        return this;
    }

    /**
    * text feed display text
    *
    * @return displayText
    *
    */
    @ApiModelProperty(example = "null", value = "text feed display text")
    public String getDisplayText() {
          return displayText;
        }
    /**
     * Stores the text as given, including newlines, which toString later indents.
     */
    public void setDisplayText(String displayText) {
                this.displayText = displayText;
              }

    public FeedTimelineTO feedGalleryResultTable(String feedGalleryResultTable) {
        this.feedGalleryResultTable = feedGalleryResultTable;
        return this;
    }

    /**
    * feed gallery result table name
    *
    * @return feedGalleryResultTable
    *
    */
    @ApiModelProperty(example = "null", value = "feed gallery result table name")
    public String getFeedGalleryResultTable() {
          return feedGalleryResultTable;
        }
    public void setFeedGalleryResultTable(String feedGalleryResultTable) {
                this.feedGalleryResultTable = feedGalleryResultTable;
              }

    public FeedTimelineTO transNum(Integer transNum) {
        this.transNum = transNum;
        return this;
    }

    /**
    * transaction number for local db before posting feed to server
    *
    * @return transNum
    *
    */
    @ApiModelProperty(example = "null", value = "transaction number for local db before posting feed to server")
    public Integer getTransNum() {
          return transNum;
        }
    public void setTransNum(Integer transNum) {
                this.transNum = transNum;
              }

    public FeedTimelineTO roundId(String roundId) {
        this.roundId = roundId;
        return this;
    }

    /**
    * Round ID
    *
    * @return roundId
    *
    */
    @ApiModelProperty(example = "null", value = "Round ID")
    public String getRoundId() {
          return roundId;
        }
    public void setRoundId(String roundId) {
                this.roundId = roundId;
              }

    public FeedTimelineTO uploadStatus(Integer uploadStatus) {
        this.uploadStatus = uploadStatus;
        return this;
    }

    /**
    * this field is only used locally for app business logic
    *
    * @return uploadStatus
    *
    */
    @ApiModelProperty(example = "null", value = "this field is only used locally for app business logic")
    public Integer getUploadStatus() {
          return uploadStatus;
        }
    public void setUploadStatus(Integer uploadStatus) {
                this.uploadStatus = uploadStatus;
              }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
          }
        // Comparing getClass() means a subclass instance is never equal to a FeedTimelineTO, even
        // with identical fields, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
                }
        FeedTimelineTO feedTimelineTO = (FeedTimelineTO) o;
        // Equality covers all 21 declared fields, including transNum and uploadStatus, so two
        // copies that differ only in upload status are unequal. super.equals is not called, so
        // nothing declared in EvsaRelAndroidTO is compared.
        return
            Objects.equals(this.id, feedTimelineTO.id) &&
            Objects.equals(this.campaignId, feedTimelineTO.campaignId) &&
            Objects.equals(this.eventId, feedTimelineTO.eventId) &&
            Objects.equals(this.publishTag, feedTimelineTO.publishTag) &&
            Objects.equals(this.publishVal, feedTimelineTO.publishVal) &&
            Objects.equals(this.updateTime, feedTimelineTO.updateTime) &&
            Objects.equals(this.feedType, feedTimelineTO.feedType) &&
            Objects.equals(this.feedModuleId, feedTimelineTO.feedModuleId) &&
            Objects.equals(this.feedModuleData, feedTimelineTO.feedModuleData) &&
            Objects.equals(this.isDerivedFeed, feedTimelineTO.isDerivedFeed) &&
            Objects.equals(this.derivedType, feedTimelineTO.derivedType) &&
            Objects.equals(this.withFeedData, feedTimelineTO.withFeedData) &&
            Objects.equals(this.scheduleId, feedTimelineTO.scheduleId) &&
            Objects.equals(this.creatorId, feedTimelineTO.creatorId) &&
            Objects.equals(this.creatorTPic, feedTimelineTO.creatorTPic) &&
            Objects.equals(this.createdBy, feedTimelineTO.createdBy) &&
            Objects.equals(this.displayText, feedTimelineTO.displayText) &&
            Objects.equals(this.feedGalleryResultTable, feedTimelineTO.feedGalleryResultTable) &&
            Objects.equals(this.transNum, feedTimelineTO.transNum) &&
            Objects.equals(this.roundId, feedTimelineTO.roundId) &&
            Objects.equals(this.uploadStatus, feedTimelineTO.uploadStatus);
    }

    @Override
    public int hashCode() {
        // Objects.hash starts at 1 and, for each field in argument order, multiplies by 31 and
        // adds that field's hash. An instance with every field null therefore hashes to 31 raised
        // to the 21st power, wrapped to int. A Long such as updateTime contributes (int)(v ^ (v
        // >>> 32)).
        return Objects.hash(id, campaignId, eventId, publishTag, publishVal, updateTime, feedType, feedModuleId, feedModuleData, isDerivedFeed, derivedType, withFeedData, scheduleId, creatorId, creatorTPic, createdBy, displayText, feedGalleryResultTable, transNum, roundId, uploadStatus);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output is the header line, then one "    name: value" line per field in declaration
        // order, then "}" with no trailing newline. Null fields print as the word null rather than
        // being skipped.
        sb.append("class FeedTimelineTO {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
        sb.append("    eventId: ").append(toIndentedString(eventId)).append("\n");
        sb.append("    publishTag: ").append(toIndentedString(publishTag)).append("\n");
        sb.append("    publishVal: ").append(toIndentedString(publishVal)).append("\n");
        sb.append("    updateTime: ").append(toIndentedString(updateTime)).append("\n");
        sb.append("    feedType: ").append(toIndentedString(feedType)).append("\n");
        sb.append("    feedModuleId: ").append(toIndentedString(feedModuleId)).append("\n");
        sb.append("    feedModuleData: ").append(toIndentedString(feedModuleData)).append("\n");
        sb.append("    isDerivedFeed: ").append(toIndentedString(isDerivedFeed)).append("\n");
        sb.append("    derivedType: ").append(toIndentedString(derivedType)).append("\n");
        sb.append("    withFeedData: ").append(toIndentedString(withFeedData)).append("\n");
        sb.append("    scheduleId: ").append(toIndentedString(scheduleId)).append("\n");
        sb.append("    creatorId: ").append(toIndentedString(creatorId)).append("\n");
        sb.append("    creatorTPic: ").append(toIndentedString(creatorTPic)).append("\n");
        sb.append("    createdBy: ").append(toIndentedString(createdBy)).append("\n");
        // A displayText of "a\nb" comes out as "    displayText: a" followed by "    b" on the
        // next line, so multi-line text stays inside the block.
        sb.append("    displayText: ").append(toIndentedString(displayText)).append("\n");
        sb.append("    feedGalleryResultTable: ").append(toIndentedString(feedGalleryResultTable)).append("\n");
        sb.append("    transNum: ").append(toIndentedString(transNum)).append("\n");
        sb.append("    roundId: ").append(toIndentedString(roundId)).append("\n");
        sb.append("    uploadStatus: ").append(toIndentedString(uploadStatus)).append("\n");
        sb.append("}");
        return sb.toString();
      }

    /**
    * Convert the given object to string with each line indented by 4 spaces
    * (except the first line).
    */
    private String toIndentedString(Object o) {
        // Null is checked first because calling o.toString() on null would throw.
        if (o == null) {
            return "null";
                }
        // Four spaces are inserted after every newline, so a nested multi-line toString lines up
        // under its field label. The first line gets no extra spaces because the caller's label
        // already indents it.
        return o.toString().replace("\n", "\n    ");
              }

        /**
         * The class literal is used rather than getClass(), so a subclass that does not override
         * this still returns FeedTimelineTO's name.
         */
        @Override

      public String getToName() {
        // Class.getName gives "com.evsarel.stage.cc.generated.model.FeedTimelineTO", so moving or
        // renaming the class changes the returned value.
        return FeedTimelineTO.class.getName();
      }

      /**
       * FeedTimelineRespTO is named without an import, so it resolves in this package. The
       * returned string is that class's fully qualified name, the same for every instance.
       */
      @Override

      public String getRespToName() {
        return FeedTimelineRespTO.class.getName();
      }

        /**
         * Returns 0 for every instance. Nothing in this class stores or reads a layout value.
         */
        @Override

        public int getLayoutId() {
        return 0;
      }

}
