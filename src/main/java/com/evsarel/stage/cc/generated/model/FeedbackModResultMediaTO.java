/*
 * Carries photo and video counts beside two lists of String entries for photos and videos. The
 * lists start empty while the counts start null, so the add...Item methods can append at once;
 * each count is stored apart from its list, so photoCount 3 with one photo entry is accepted.
 * equals, hashCode and toString cover all four fields in order.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * FeedbackModResultMediaTO
 */
public class FeedbackModResultMediaTO implements Serializable {

  @SerializedName("photoCount")
  private Integer photoCount = null;

  @SerializedName("videoCount")
  private Integer videoCount = null;

  /**
   * Starts as an empty ArrayList; photos(...) and setPhotos(...) replace it with the caller's list
   * by reference, and later appends go into that list.
   */
  @SerializedName("photos")
  private List<String> photos = new ArrayList<String>();

  @SerializedName("videos")
  private List<String> videos = new ArrayList<String>();
  public FeedbackModResultMediaTO photoCount(Integer photoCount) {
    this.photoCount = photoCount;
    return this;
  }

   /**
   * photo count
   * @return photoCount
  **/
  @ApiModelProperty(example = "null", value = "photo count")
  public Integer getPhotoCount() {
    return photoCount;
  }

  public void setPhotoCount(Integer photoCount) {
    this.photoCount = photoCount;
  }

  public FeedbackModResultMediaTO videoCount(Integer videoCount) {
    this.videoCount = videoCount;
    return this;
  }

   /**
   * video count
   * @return videoCount
  **/
  @ApiModelProperty(example = "null", value = "video count")
  public Integer getVideoCount() {
    return videoCount;
  }

  public void setVideoCount(Integer videoCount) {
    this.videoCount = videoCount;
  }

  public FeedbackModResultMediaTO photos(List<String> photos) {
    this.photos = photos;
    return this;
  }

  /**
   * Needs photos to be non-null and modifiable: the initial empty list meets this, but a null or
   * unmodifiable list set through photos or setPhotos makes this add throw.
   */
  public FeedbackModResultMediaTO addPhotosItem(String photosItem) {
    this.photos.add(photosItem);
    return this;
  }

   /**
   * Get photos
   * @return photos
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<String> getPhotos() {
    return photos;
  }

  public void setPhotos(List<String> photos) {
    this.photos = photos;
  }

  public FeedbackModResultMediaTO videos(List<String> videos) {
    this.videos = videos;
    return this;
  }

  /**
   * Same rule as addPhotosItem, for videos; duplicates are kept and order follows the calls.
   */
  public FeedbackModResultMediaTO addVideosItem(String videosItem) {
    this.videos.add(videosItem);
    return this;
  }

   /**
   * Get videos
   * @return videos
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<String> getVideos() {
    return videos;
  }

  public void setVideos(List<String> videos) {
    this.videos = videos;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeedbackModResultMediaTO feedbackModResultMedia = (FeedbackModResultMediaTO) o;
    // Lists compare element by element in order, so photos [a, b] against [b, a] makes two
    // instances unequal.
    return Objects.equals(this.photoCount, feedbackModResultMedia.photoCount) &&
        Objects.equals(this.videoCount, feedbackModResultMedia.videoCount) &&
        Objects.equals(this.photos, feedbackModResultMedia.photos) &&
        Objects.equals(this.videos, feedbackModResultMedia.videos);
  }

  @Override
  public int hashCode() {
    return Objects.hash(photoCount, videoCount, photos, videos);
  }

  @Override
  public String toString() {
    // An ArrayList prints as [a, b], so each list appears on one line after its label.
    return "class FeedbackModResultMediaTO {\n" +
            "    photoCount: " + toIndentedString(photoCount) + "\n" +
            "    videoCount: " + toIndentedString(videoCount) + "\n" +
            "    photos: " + toIndentedString(photos) + "\n" +
            "    videos: " + toIndentedString(videos) + "\n" +
            "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
