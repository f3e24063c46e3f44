/*
 * Declares the inserts, deletes and reads of the feed's story table; the two category filters
 * match text inside the JSON that the converters write.
 */
package com.ralvotor.whitelabel.PersonalisedFeed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralvotor.whitelabel.entity.NewsStory;

import java.util.List;

/** The personalised feed's access to the PersonalisedStories table; PersonalisedDao_Impl runs it. */
@Dao
public interface PersonalisedDao {
  /**
   * IGNORE skips, without error, a story whose id already exists.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  void insertStories(NewsStory story);

  @Query("DELETE FROM PersonalisedStories")
  void deleteAllStories();

  @Query("SELECT * FROM PersonalisedStories")
  List<NewsStory> fetchAllStories();

  @Query("SELECT * FROM PersonalisedStories WHERE categoryArray LIKE '%' || :category || '%' ORDER BY dateString desc")
  List<NewsStory> fetchStoriesFilterByCategory(String category);

  /**
   * The less-than is strict, so a story dated exactly limitDate is left out; dates compare as
   * text.
   */
  @Query("SELECT * FROM PersonalisedStories WHERE categoryArray LIKE '%' || :category || '%' AND dateString < :limitDate ORDER BY dateString desc")
  List<NewsStory> fetchStoriesFilterByDateCategory(String category, String limitDate);

  @Query("SELECT Count(*) FROM PersonalisedStories")
  Integer getStoryCount();
}
