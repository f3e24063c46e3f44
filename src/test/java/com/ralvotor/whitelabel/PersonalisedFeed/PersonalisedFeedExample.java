/*
 * Runs the DAO end to end once and prints each result to the console instead of asserting on it.
 */
package com.ralvotor.whitelabel.PersonalisedFeed;

import androidx.room.Room;

import com.ralvotor.whitelabel.entity.NewsStory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The README's example, not a test: Robolectric hosts it in place of a device. It builds the
 * database as the app does, stores three stories and prints what each DAO call returns.
 * Run it with: mvn -B test -Dtest=PersonalisedFeedExample
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalisedFeedExample {
  @Test
  public void run() {
    // Uses its own file name, apart from the tests' personalised.db, and allows main-thread
    // queries because everything runs on the test thread.
    PersonalisedDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(),
        PersonalisedDatabase.class, "personalised-example.db").allowMainThreadQueries().build();
    PersonalisedDao dao = db.personalisedDao();
    dao.insertStories(story("Budget passes", "2026-12-01", "Politics", "Economy"));
    dao.insertStories(story("Cup final tonight", "2026-12-03", "Sport"));
    dao.insertStories(story("Rates on hold", "2026-12-05", "Economy"));

    print("fetchAllStories()", dao.fetchAllStories());
    // Expected: Rates on hold (12-05), then Budget passes (12-01); the date filter below, at
    // 12-04, keeps only Budget passes.
    print("fetchStoriesFilterByCategory(\"Economy\")", dao.fetchStoriesFilterByCategory("Economy"));
    print("fetchStoriesFilterByDateCategory(\"Economy\", \"2026-12-04\")",
        dao.fetchStoriesFilterByDateCategory("Economy", "2026-12-04"));
    // Prints 3, then 0 after the delete on the next lines.
    System.out.println("getStoryCount() = " + dao.getStoryCount());
    dao.deleteAllStories();
    System.out.println("after deleteAllStories(), getStoryCount() = " + dao.getStoryCount());
    // Closes the database so that its connection is released.
    db.close();
  }

  private static NewsStory story(String title, String date, String... categories) {
    NewsStory story = new NewsStory();
    story.title = title;
    story.dateString = date;
    story.categoryArray = new ArrayList<String>(Arrays.asList(categories));
    return story;
  }

  private static void print(String call, List<NewsStory> stories) {
    System.out.println(call + ":");
    for (NewsStory story : stories) {
      // id is the row id SQLite assigned on insert, and categoryArray prints in ArrayList form,
      // such as [Politics, Economy].
      System.out.println("  #" + story.id + " " + story.dateString + " " + story.title + " " + story.categoryArray);
    }
  }
}
