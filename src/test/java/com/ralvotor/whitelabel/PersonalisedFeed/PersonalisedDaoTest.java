/*
 * Checks the DAO against a real Room database built as the app builds it, run on the JVM under
 * Robolectric. Each test opens the database before and closes it after, fills it through small
 * helpers, and compares titles or fields read back. The tests cover the full round trip of every
 * column, and both category filters with their order, date limit, case and null rules. They also
 * cover counting, clearing, and how an insert treats an id already stored.
 */
package com.ralvotor.whitelabel.PersonalisedFeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.ralvotor.whitelabel.entity.NewsStory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersonalisedDaoTest {
  private PersonalisedDatabase db;
  private PersonalisedDao dao;

  @Before
  public void openDatabase() {
    // allowMainThreadQueries lets the tests call the DAO on the test thread, which Room otherwise
    // rejects. The tests expect the table to be empty at the start, as countsStoredStories
    // asserts.
    db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PersonalisedDatabase.class,
        "personalised.db").allowMainThreadQueries().build();
    dao = db.personalisedDao();
  }

  @After
  public void closeDatabase() {
    db.close();
  }

  /**
   * Builds an unsaved story (id 0) with just the fields the filters read; the other strings stay
   * null.
   */
  private static NewsStory story(String title, String date, String... categories) {
    NewsStory story = new NewsStory();
    story.title = title;
    story.dateString = date;
    story.categoryArray = new ArrayList<String>(Arrays.asList(categories));
    return story;
  }

  private static List<String> titles(List<NewsStory> stories) {
    List<String> titles = new ArrayList<String>();
    for (NewsStory story : stories) {
      titles.add(story.title);
    }
    return titles;
  }

  /**
   * getFields returns public fields only, so the private counters are left out; NewsStory has 26
   * public String fields.
   */
  private static List<Field> stringFields() {
    List<Field> fields = new ArrayList<Field>();
    for (Field field : NewsStory.class.getFields()) {
      if (field.getType() == String.class) {
        fields.add(field);
      }
    }
    return fields;
  }

  @Test
  public void storesAStoryAndReadsBackEveryField() throws Exception {
    NewsStory story = new NewsStory();
    for (Field field : stringFields()) {
      // Each value carries its field name, so a value that lands in the wrong column fails with a
      // telling message.
      field.set(story, field.getName() + " value");
    }
    story.isVideo = true;
    story.isRead = true;
    story.isWebPage = true;
    story.isLiveStory = true;
    story.setLikes(3);
    story.setDislikes(4);
    story.setComments(5);
    story.setReviews(6);
    story.reviewsAvgRating = 7;
    story.entitiesArrayList = new ArrayList<String>(Arrays.asList("Alice", "O'Brien"));
    story.categoryArray = new ArrayList<String>(Arrays.asList("Arts & Culture", "Sport"));
    dao.insertStories(story);

    List<NewsStory> all = dao.fetchAllStories();
    assertEquals(1, all.size());
    NewsStory read = all.get(0);
    // Pins the number of String fields, so adding or removing one shows up here.
    assertEquals(26, stringFields().size());
    for (Field field : stringFields()) {
      assertEquals(field.getName(), field.getName() + " value", field.get(read));
    }
    assertTrue(read.isVideo && read.isRead && read.isWebPage && read.isLiveStory);
    // isGallery and isPinPost stay false, so a column that reads back true by mistake is caught.
    assertFalse(read.isGallery || read.isPinPost);
    assertEquals(Arrays.asList(3, 4, 5, 6, 7), Arrays.asList(read.getLikes(), read.getDislikes(),
        read.getComments(), read.getReviews(), read.reviewsAvgRating));
    assertEquals(story.entitiesArrayList, read.entitiesArrayList);
    assertEquals(story.categoryArray, read.categoryArray);
    // A nonzero id shows that SQLite assigned one in place of the 0 the story was inserted with.
    assertNotEquals(0, read.id);
  }

  @Test
  public void filtersByCategoryNewestFirst() {
    dao.insertStories(story("budget", "2026-12-01", "Politics", "Economy"));
    dao.insertStories(story("rates", "2026-12-05", "Economy"));
    dao.insertStories(story("final", "2026-12-03", "Sport"));
    dao.insertStories(story("markets", "2026-12-04", "Economy"));

    // Economy matches budget (12-01), rates (12-05) and markets (12-04); newest first gives rates,
    // markets, budget, and the Sport-only final is dropped.
    assertEquals(Arrays.asList("rates", "markets", "budget"),
        titles(dao.fetchStoriesFilterByCategory("Economy")));
  }

  @Test
  public void filtersByCategoryBeforeADateNewestFirst() {
    dao.insertStories(story("budget", "2026-12-01", "Economy"));
    dao.insertStories(story("on the limit", "2026-12-04", "Economy"));
    dao.insertStories(story("final", "2026-12-02", "Sport"));
    dao.insertStories(story("markets", "2026-12-03", "Economy"));

    // With limit 2026-12-04 the strict < drops "on the limit"; markets (12-03) then budget (12-01)
    // remain, and final is Sport.
    assertEquals(Arrays.asList("markets", "budget"),
        titles(dao.fetchStoriesFilterByDateCategory("Economy", "2026-12-04")));
  }

  @Test
  public void countsStoredStories() {
    assertEquals(Integer.valueOf(0), dao.getStoryCount());
    dao.insertStories(story("budget", "2026-12-01", "Economy"));
    dao.insertStories(story("final", "2026-12-02", "Sport"));
    assertEquals(Integer.valueOf(2), dao.getStoryCount());
  }

  @Test
  public void clearsAllStories() {
    dao.insertStories(story("budget", "2026-12-01", "Economy"));
    dao.insertStories(story("final", "2026-12-02", "Sport"));
    dao.deleteAllStories();
    assertTrue(dao.fetchAllStories().isEmpty());
    assertEquals(Integer.valueOf(0), dao.getStoryCount());
  }

  @Test
  public void storedIdIsIgnoredWhileIdZeroGetsANewId() {
    dao.insertStories(story("first", "2026-12-01", "Economy"));
    dao.insertStories(story("second", "2026-12-02", "Economy"));
    List<NewsStory> stored = dao.fetchAllStories();
    int firstId = stored.get(0).id;
    assertNotEquals(firstId, stored.get(1).id);

    NewsStory again = story("changed", "2026-12-09", "Sport");
    // Reuses a stored id, so IGNORE drops the insert and the stored titles stay unchanged.
    again.id = firstId;
    dao.insertStories(again);
    assertEquals(Arrays.asList("first", "second"), titles(dao.fetchAllStories()));
  }

  @Test
  public void nullStringsAndListsComeBackNull() throws Exception {
    dao.insertStories(new NewsStory());
    NewsStory read = dao.fetchAllStories().get(0);
    for (Field field : stringFields()) {
      assertNull(field.getName(), field.get(read));
    }
    assertNull(read.entitiesArrayList);
    assertNull(read.categoryArray);
    // A null list is stored as NULL, not as the text "null".
    assertTrue(dao.fetchStoriesFilterByCategory("null").isEmpty());
  }

  @Test
  public void categoryFilterIsACaseInsensitiveSubstringMatch() {
    dao.insertStories(story("arts", "2026-12-01", "Arts & Culture"));
    dao.insertStories(story("finance", "2026-12-02", "Personal Finance"));

    // Passes because the & stays unescaped in the JSON and SQLite's LIKE ignores case for ASCII
    // letters.
    assertEquals(Arrays.asList("arts"), titles(dao.fetchStoriesFilterByCategory("arts & culture")));
    assertEquals(Arrays.asList("finance"), titles(dao.fetchStoriesFilterByCategory("FINANCE")));
  }

  @Test
  public void nullCategoryOrNullLimitDateMatchesNothing() {
    dao.insertStories(story("budget", "2026-12-01", "Economy"));

    // A null argument makes the concatenated pattern, or the date comparison, NULL in SQLite, so
    // no row is selected.
    assertTrue(dao.fetchStoriesFilterByCategory(null).isEmpty());
    assertTrue(dao.fetchStoriesFilterByDateCategory(null, "2026-12-31").isEmpty());
    assertTrue(dao.fetchStoriesFilterByDateCategory("Economy", null).isEmpty());
  }
}
