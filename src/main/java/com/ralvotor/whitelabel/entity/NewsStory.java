/*
 * Room reads and writes the public fields directly and the four private counters through their
 * getters and setters; every field, lists included, becomes a column of the same name.
 */
package com.ralvotor.whitelabel.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

/**
 * One story of the personalised feed, stored as a row of the PersonalisedStories table. The list
 * columns are stored as JSON text through EntityTypeConverter and CategoryTypeConverter.
 */
@Entity(tableName = "PersonalisedStories")
public class NewsStory {
  public String postId;
  public String title;
  public String fullTitle;
  public String fullImageCaption;
  public String postType;
  public String fullImage;
  public String thumbImage;
  public String mediumImage;
  public String byLine;
  public String shareUrl;
  /**
   * Kept as text: the DAO sorts and compares it as a string, so only a form like 2026-12-05 orders
   * by date.
   */
  public String dateString;
  public String cachedOn;
  public String categoryName;
  public String categoryId;
  public String excerpt;
  public String youTubeUrl;
  public String guid;
  public String tags;
  public String categoryNameDisplay;
  public String pollId;
  public String pollExpireTime;
  public String categoryType;
  public String body;
  /**
   * Booleans and ints become INTEGER NOT NULL columns; a boolean is stored as 0 or 1.
   */
  public boolean isVideo;
  public boolean isGallery;
  public boolean isRead;
  public boolean isPinPost;
  public boolean isWebPage;
  public String slug;
  public String newsSourceId;
  public String newsObj;
  public ArrayList<String> entitiesArrayList;
  /**
   * Searched with LIKE on its JSON text, so a category name that is part of another also matches
   * it.
   */
  public ArrayList<String> categoryArray;
  // 0 means not stored yet: the insert turns it into NULL and SQLite assigns the next row id.
  @PrimaryKey(autoGenerate = true)
  public int id;
  public boolean isLiveStory;
  /**
   * Private, so Room needs the matching getter and setter; renaming either breaks the mapping.
   */
  private int likes;
  private int dislikes;
  private int comments;
  private int reviews;
  public int reviewsAvgRating;

  public int getLikes() {
    return likes;
  }

  public void setLikes(int likes) {
    this.likes = likes;
  }

  public int getDislikes() {
    return dislikes;
  }

  public void setDislikes(int dislikes) {
    this.dislikes = dislikes;
  }

  public int getComments() {
    return comments;
  }

  public void setComments(int comments) {
    this.comments = comments;
  }

  public int getReviews() {
    return reviews;
  }

  public void setReviews(int reviews) {
    this.reviews = reviews;
  }
}
