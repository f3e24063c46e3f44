/*
 * Stores and reads NewsStory records in the PersonalisedStories SQLite table through Room, as the
 * implementation of PersonalisedDao. The constructor builds one reusable insert adapter and one
 * shared delete statement on the given database. The insert binds 40 fields to positional
 * parameters, and the three list queries read the same 40 columns back into new NewsStory objects.
 * Two list-valued fields are stored as text: EntityTypeConverter and CategoryTypeConverter turn
 * them into strings on write and parse them back on read. Every database call first asserts that
 * no suspending transaction is active, and each read closes its cursor and releases its pooled
 * query in a finally block.
 */
package com.ralvotor.whitelabel.PersonalisedFeed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvotor.whitelabel.entity.NewsStory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All three fields are final and set once in the constructor, so an instance keeps no state that
 * changes between calls; each call builds its own statement or cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalisedDao_Impl implements PersonalisedDao {
  // The database that every query and transaction below runs against; the adapter and the shared
  // delete statement are bound to this same instance.
  private final RoomDatabase __db;

  // Turns one NewsStory into one executed INSERT; its SQL comes from createQuery and its
  // parameters from bind.
  private final EntityInsertionAdapter<NewsStory> __insertionAdapterOfNewsStory;

  // A single compiled DELETE that callers must acquire before use and release afterwards, so it is
  // not recompiled on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStories;

  // Only builds the statement holders; no SQL runs until one of the DAO methods is called, so the
  // table only has to exist at that point.
  public PersonalisedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsStory = new EntityInsertionAdapter<NewsStory>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 40 placeholders must stay in the same order as the bind indices
        // below. OR IGNORE makes a row that breaks a key or unique constraint get skipped without
        // an error. nullif(?, 0) on the id placeholder stores NULL whenever the bound id is 0.
        return "INSERT OR IGNORE INTO `PersonalisedStories` (`postId`,`title`,`fullTitle`,`fullImageCaption`,`postType`,`fullImage`,`thumbImage`,`mediumImage`,`byLine`,`shareUrl`,`dateString`,`cachedOn`,`categoryName`,`categoryId`,`excerpt`,`youTubeUrl`,`guid`,`tags`,`categoryNameDisplay`,`pollId`,`pollExpireTime`,`categoryType`,`body`,`isVideo`,`isGallery`,`isRead`,`isPinPost`,`isWebPage`,`slug`,`newsSourceId`,`newsObj`,`entitiesArrayList`,`categoryArray`,`id`,`isLiveStory`,`likes`,`dislikes`,`comments`,`reviews`,`reviewsAvgRating`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsStory value) {
        // A null String field is written with bindNull rather than bindString, because bindString
        // does not accept null; the same pattern repeats for each text column through index 31.
        if (value.postId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.postId);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.fullTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fullTitle);
        }
        if (value.fullImageCaption == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.fullImageCaption);
        }
        if (value.postType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.postType);
        }
        if (value.fullImage == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fullImage);
        }
        if (value.thumbImage == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.thumbImage);
        }
        if (value.mediumImage == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mediumImage);
        }
        if (value.byLine == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.byLine);
        }
        if (value.shareUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.shareUrl);
        }
        if (value.dateString == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.dateString);
        }
        if (value.cachedOn == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.cachedOn);
        }
        if (value.categoryName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.categoryName);
        }
        if (value.categoryId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.categoryId);
        }
        if (value.excerpt == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.excerpt);
        }
        if (value.youTubeUrl == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.youTubeUrl);
        }
        if (value.guid == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.guid);
        }
        if (value.tags == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.tags);
        }
        if (value.categoryNameDisplay == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.categoryNameDisplay);
        }
        if (value.pollId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.pollId);
        }
        if (value.pollExpireTime == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.pollExpireTime);
        }
        if (value.categoryType == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.categoryType);
        }
        if (value.body == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.body);
        }
        // The five flags are stored as 1 for true and 0 for false; the readers turn any nonzero
        // value back into true.
        stmt.bindLong(24, value.isVideo ? 1 : 0);
        stmt.bindLong(25, value.isGallery ? 1 : 0);
        stmt.bindLong(26, value.isRead ? 1 : 0);
        stmt.bindLong(27, value.isPinPost ? 1 : 0);
        stmt.bindLong(28, value.isWebPage ? 1 : 0);
        if (value.slug == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.slug);
        }
        if (value.newsSourceId == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.newsSourceId);
        }
        if (value.newsObj == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.newsObj);
        }
        final String entitiesArrayListValue;
        // The entity list is flattened to one string by the converter; if that string is null, the
        // column gets SQL NULL instead.
        entitiesArrayListValue = EntityTypeConverter.ListToString(value.entitiesArrayList);
        if (entitiesArrayListValue == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entitiesArrayListValue);
        }
        final String categoryArrayValue;
        // The category list is stored as converter text, and the two category filters later run
        // LIKE against exactly this stored text, so the text form decides which rows those queries
        // match.
        categoryArrayValue = CategoryTypeConverter.ListToString(value.categoryArray);
        if (categoryArrayValue == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, categoryArrayValue);
        }
        // Through nullif, an id of 0 becomes NULL, so the database supplies the key. For example,
        // a new story with id 0 gets a key chosen by SQLite, while a story with id 7 is stored
        // with 7, or is skipped by OR IGNORE if a row with that key already exists.
        stmt.bindLong(34, value.id);
        stmt.bindLong(35, value.isLiveStory ? 1 : 0);
        // The counters are always bound as numbers, so rows written through this adapter never
        // hold NULL in these five columns; the readers depend on that when they call getInt
        // without a null check.
        stmt.bindLong(36, value.getLikes());
        stmt.bindLong(37, value.getDislikes());
        stmt.bindLong(38, value.getComments());
        stmt.bindLong(39, value.getReviews());
        // reviewsAvgRating is bound as an integer and read back with getInt, so it keeps no
        // fractional part in storage.
        stmt.bindLong(40, value.reviewsAvgRating);
      }
    };
    // Built once and shared; deleteAllStories acquires it before its transaction and releases it
    // in its finally block.
    this.__preparedStmtOfDeleteAllStories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in the table is removed.
        return "DELETE FROM PersonalisedStories";
      }
    };
  }

  // Returns an empty list because the two converters are called as static methods inside this
  // class and not registered as converter objects.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes one story inside its own transaction; a row that conflicts with an existing key is
  // silently dropped by OR IGNORE, so the caller gets no signal that nothing was written.
  @Override
  public void insertStories(final NewsStory story) {
    // Throws if the calling thread is inside a suspending Room transaction, where this blocking
    // call is not permitted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the story through bind and executes the INSERT; an exception here skips
      // setTransactionSuccessful, so endTransaction rolls the write back.
      __insertionAdapterOfNewsStory.insert(story);
      // Only after this mark does endTransaction commit; without it every insert would be rolled
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction is always closed and never left open on the
      // connection.
      __db.endTransaction();
    }
  }

  // Empties the whole table in one transaction; the number of deleted rows returned by
  // executeUpdateDelete is not used.
  @Override
  public void deleteAllStories() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and is released only after it ends,
    // so it is held for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStories.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE; on an empty table it deletes zero rows and the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement for reuse. This runs after endTransaction and inside finally,
      // so the statement is released even if the delete threw.
      __preparedStmtOfDeleteAllStories.release(_stmt);
    }
  }

  // Reads every stored story. The SQL has no ORDER BY, so the order of the returned list is not
  // fixed by the query.
  @Override
  public List<NewsStory> fetchAllStories() {
    final String _sql = "SELECT * FROM PersonalisedStories";
    // Takes a pooled query object with zero argument slots; it must be released exactly once,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor without copying it first, and null means no
    // cancellation signal, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once by name before the loop and reused for every row.
      // getColumnIndexOrThrow throws if the table lacks a named column, so the table schema must
      // keep all 40 names.
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFullTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTitle");
      final int _cursorIndexOfFullImageCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "fullImageCaption");
      final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
      final int _cursorIndexOfFullImage = CursorUtil.getColumnIndexOrThrow(_cursor, "fullImage");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfMediumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumImage");
      final int _cursorIndexOfByLine = CursorUtil.getColumnIndexOrThrow(_cursor, "byLine");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
      final int _cursorIndexOfCachedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedOn");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
      final int _cursorIndexOfYouTubeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "youTubeUrl");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfCategoryNameDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNameDisplay");
      final int _cursorIndexOfPollId = CursorUtil.getColumnIndexOrThrow(_cursor, "pollId");
      final int _cursorIndexOfPollExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pollExpireTime");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
      final int _cursorIndexOfIsGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "isGallery");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsPinPost = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinPost");
      final int _cursorIndexOfIsWebPage = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebPage");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfNewsSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsSourceId");
      final int _cursorIndexOfNewsObj = CursorUtil.getColumnIndexOrThrow(_cursor, "newsObj");
      final int _cursorIndexOfEntitiesArrayList = CursorUtil.getColumnIndexOrThrow(_cursor, "entitiesArrayList");
      final int _cursorIndexOfCategoryArray = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryArray");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsLiveStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiveStory");
      final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
      final int _cursorIndexOfDislikes = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikes");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews");
      final int _cursorIndexOfReviewsAvgRating = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewsAvgRating");
      // The cursor's row count sizes the list up front; with zero rows the loop never runs and an
      // empty list is returned, never null.
      final List<NewsStory> _result = new ArrayList<NewsStory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each row gets a new NewsStory, so no object is shared between list entries.
        final NewsStory _item = new NewsStory();
        // A NULL text column becomes a null field, and any other value is read as a string; every
        // text column is handled this way.
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _item.postId = null;
        } else {
          _item.postId = _cursor.getString(_cursorIndexOfPostId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfFullTitle)) {
          _item.fullTitle = null;
        } else {
          _item.fullTitle = _cursor.getString(_cursorIndexOfFullTitle);
        }
        if (_cursor.isNull(_cursorIndexOfFullImageCaption)) {
          _item.fullImageCaption = null;
        } else {
          _item.fullImageCaption = _cursor.getString(_cursorIndexOfFullImageCaption);
        }
        if (_cursor.isNull(_cursorIndexOfPostType)) {
          _item.postType = null;
        } else {
          _item.postType = _cursor.getString(_cursorIndexOfPostType);
        }
        if (_cursor.isNull(_cursorIndexOfFullImage)) {
          _item.fullImage = null;
        } else {
          _item.fullImage = _cursor.getString(_cursorIndexOfFullImage);
        }
        if (_cursor.isNull(_cursorIndexOfThumbImage)) {
          _item.thumbImage = null;
        } else {
          _item.thumbImage = _cursor.getString(_cursorIndexOfThumbImage);
        }
        if (_cursor.isNull(_cursorIndexOfMediumImage)) {
          _item.mediumImage = null;
        } else {
          _item.mediumImage = _cursor.getString(_cursorIndexOfMediumImage);
        }
        if (_cursor.isNull(_cursorIndexOfByLine)) {
          _item.byLine = null;
        } else {
          _item.byLine = _cursor.getString(_cursorIndexOfByLine);
        }
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _item.shareUrl = null;
        } else {
          _item.shareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDateString)) {
          _item.dateString = null;
        } else {
          _item.dateString = _cursor.getString(_cursorIndexOfDateString);
        }
        if (_cursor.isNull(_cursorIndexOfCachedOn)) {
          _item.cachedOn = null;
        } else {
          _item.cachedOn = _cursor.getString(_cursorIndexOfCachedOn);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.categoryName = null;
        } else {
          _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _item.categoryId = null;
        } else {
          _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfExcerpt)) {
          _item.excerpt = null;
        } else {
          _item.excerpt = _cursor.getString(_cursorIndexOfExcerpt);
        }
        if (_cursor.isNull(_cursorIndexOfYouTubeUrl)) {
          _item.youTubeUrl = null;
        } else {
          _item.youTubeUrl = _cursor.getString(_cursorIndexOfYouTubeUrl);
        }
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _item.guid = null;
        } else {
          _item.guid = _cursor.getString(_cursorIndexOfGuid);
        }
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _item.tags = null;
        } else {
          _item.tags = _cursor.getString(_cursorIndexOfTags);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryNameDisplay)) {
          _item.categoryNameDisplay = null;
        } else {
          _item.categoryNameDisplay = _cursor.getString(_cursorIndexOfCategoryNameDisplay);
        }
        if (_cursor.isNull(_cursorIndexOfPollId)) {
          _item.pollId = null;
        } else {
          _item.pollId = _cursor.getString(_cursorIndexOfPollId);
        }
        if (_cursor.isNull(_cursorIndexOfPollExpireTime)) {
          _item.pollExpireTime = null;
        } else {
          _item.pollExpireTime = _cursor.getString(_cursorIndexOfPollExpireTime);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryType)) {
          _item.categoryType = null;
        } else {
          _item.categoryType = _cursor.getString(_cursorIndexOfCategoryType);
        }
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _item.body = null;
        } else {
          _item.body = _cursor.getString(_cursorIndexOfBody);
        }
        // A flag is true when the stored integer is not 0, so a stored 1 reads as true and 0 as
        // false.
        _item.isVideo = _cursor.getInt(_cursorIndexOfIsVideo) != 0;
        _item.isGallery = _cursor.getInt(_cursorIndexOfIsGallery) != 0;
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
        _item.isPinPost = _cursor.getInt(_cursorIndexOfIsPinPost) != 0;
        _item.isWebPage = _cursor.getInt(_cursorIndexOfIsWebPage) != 0;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _item.slug = null;
        } else {
          _item.slug = _cursor.getString(_cursorIndexOfSlug);
        }
        if (_cursor.isNull(_cursorIndexOfNewsSourceId)) {
          _item.newsSourceId = null;
        } else {
          _item.newsSourceId = _cursor.getString(_cursorIndexOfNewsSourceId);
        }
        if (_cursor.isNull(_cursorIndexOfNewsObj)) {
          _item.newsObj = null;
        } else {
          _item.newsObj = _cursor.getString(_cursorIndexOfNewsObj);
        }
        // A NULL column is passed on to the converter as null, and whatever stringToList returns
        // for null is what the field holds.
        final String entitiesArrayListValue;
        if (_cursor.isNull(_cursorIndexOfEntitiesArrayList)) {
          entitiesArrayListValue = null;
        } else {
          entitiesArrayListValue = _cursor.getString(_cursorIndexOfEntitiesArrayList);
        }
        // Parses the stored text back into the list field, reversing the ListToString call made on
        // insert.
        _item.entitiesArrayList = EntityTypeConverter.stringToList(entitiesArrayListValue);
        final String categoryArrayValue;
        if (_cursor.isNull(_cursorIndexOfCategoryArray)) {
          categoryArrayValue = null;
        } else {
          categoryArrayValue = _cursor.getString(_cursorIndexOfCategoryArray);
        }
        _item.categoryArray = CategoryTypeConverter.stringToList(categoryArrayValue);
        // id is read without a null check; the insert's nullif only stores NULL for 0, and the
        // database then assigns a value, so stored rows carry a key here.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.isLiveStory = _cursor.getInt(_cursorIndexOfIsLiveStory) != 0;
        // The counters go back in through setters, mirroring the getters that bind used on insert.
        _item.setLikes(_cursor.getInt(_cursorIndexOfLikes));
        _item.setDislikes(_cursor.getInt(_cursorIndexOfDislikes));
        _item.setComments(_cursor.getInt(_cursorIndexOfComments));
        _item.setReviews(_cursor.getInt(_cursorIndexOfReviews));
        _item.reviewsAvgRating = _cursor.getInt(_cursorIndexOfReviewsAvgRating);
        _result.add(_item);
      }
      // Returned before the finally block runs, but the list is already complete, so closing the
      // cursor afterwards does not affect it.
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled query in finally frees both even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the stories whose stored category text contains the given string, newest dateString
  // first as text ordering decides.
  @Override
  public List<NewsStory> fetchStoriesFilterByCategory(final String category) {
    // LIKE '%' || ? || '%' is a substring test against the whole converter text of categoryArray,
    // not a match on one list element. dateString is sorted by SQLite's value ordering, so for
    // text the result is chronological only if the stored format sorts that way character by
    // character.
    final String _sql = "SELECT * FROM PersonalisedStories WHERE categoryArray LIKE '%' || ? || '%' ORDER BY dateString desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category is bound as SQL NULL; concatenating NULL gives NULL, and LIKE NULL is never
    // true, so the method then returns an empty list.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // The assertion runs after the arguments are bound but before any SQL executes, so a
    // disallowed call fails before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFullTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTitle");
      final int _cursorIndexOfFullImageCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "fullImageCaption");
      final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
      final int _cursorIndexOfFullImage = CursorUtil.getColumnIndexOrThrow(_cursor, "fullImage");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfMediumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumImage");
      final int _cursorIndexOfByLine = CursorUtil.getColumnIndexOrThrow(_cursor, "byLine");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
      final int _cursorIndexOfCachedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedOn");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
      final int _cursorIndexOfYouTubeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "youTubeUrl");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfCategoryNameDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNameDisplay");
      final int _cursorIndexOfPollId = CursorUtil.getColumnIndexOrThrow(_cursor, "pollId");
      final int _cursorIndexOfPollExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pollExpireTime");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
      final int _cursorIndexOfIsGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "isGallery");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsPinPost = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinPost");
      final int _cursorIndexOfIsWebPage = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebPage");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfNewsSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsSourceId");
      final int _cursorIndexOfNewsObj = CursorUtil.getColumnIndexOrThrow(_cursor, "newsObj");
      final int _cursorIndexOfEntitiesArrayList = CursorUtil.getColumnIndexOrThrow(_cursor, "entitiesArrayList");
      final int _cursorIndexOfCategoryArray = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryArray");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsLiveStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiveStory");
      final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
      final int _cursorIndexOfDislikes = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikes");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews");
      final int _cursorIndexOfReviewsAvgRating = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewsAvgRating");
      // Row mapping from here on matches fetchAllStories column for column, so any schema change
      // must be applied to all three readers.
      final List<NewsStory> _result = new ArrayList<NewsStory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NewsStory _item = new NewsStory();
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _item.postId = null;
        } else {
          _item.postId = _cursor.getString(_cursorIndexOfPostId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfFullTitle)) {
          _item.fullTitle = null;
        } else {
          _item.fullTitle = _cursor.getString(_cursorIndexOfFullTitle);
        }
        if (_cursor.isNull(_cursorIndexOfFullImageCaption)) {
          _item.fullImageCaption = null;
        } else {
          _item.fullImageCaption = _cursor.getString(_cursorIndexOfFullImageCaption);
        }
        if (_cursor.isNull(_cursorIndexOfPostType)) {
          _item.postType = null;
        } else {
          _item.postType = _cursor.getString(_cursorIndexOfPostType);
        }
        if (_cursor.isNull(_cursorIndexOfFullImage)) {
          _item.fullImage = null;
        } else {
          _item.fullImage = _cursor.getString(_cursorIndexOfFullImage);
        }
        if (_cursor.isNull(_cursorIndexOfThumbImage)) {
          _item.thumbImage = null;
        } else {
          _item.thumbImage = _cursor.getString(_cursorIndexOfThumbImage);
        }
        if (_cursor.isNull(_cursorIndexOfMediumImage)) {
          _item.mediumImage = null;
        } else {
          _item.mediumImage = _cursor.getString(_cursorIndexOfMediumImage);
        }
        if (_cursor.isNull(_cursorIndexOfByLine)) {
          _item.byLine = null;
        } else {
          _item.byLine = _cursor.getString(_cursorIndexOfByLine);
        }
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _item.shareUrl = null;
        } else {
          _item.shareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDateString)) {
          _item.dateString = null;
        } else {
          _item.dateString = _cursor.getString(_cursorIndexOfDateString);
        }
        if (_cursor.isNull(_cursorIndexOfCachedOn)) {
          _item.cachedOn = null;
        } else {
          _item.cachedOn = _cursor.getString(_cursorIndexOfCachedOn);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.categoryName = null;
        } else {
          _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _item.categoryId = null;
        } else {
          _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfExcerpt)) {
          _item.excerpt = null;
        } else {
          _item.excerpt = _cursor.getString(_cursorIndexOfExcerpt);
        }
        if (_cursor.isNull(_cursorIndexOfYouTubeUrl)) {
          _item.youTubeUrl = null;
        } else {
          _item.youTubeUrl = _cursor.getString(_cursorIndexOfYouTubeUrl);
        }
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _item.guid = null;
        } else {
          _item.guid = _cursor.getString(_cursorIndexOfGuid);
        }
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _item.tags = null;
        } else {
          _item.tags = _cursor.getString(_cursorIndexOfTags);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryNameDisplay)) {
          _item.categoryNameDisplay = null;
        } else {
          _item.categoryNameDisplay = _cursor.getString(_cursorIndexOfCategoryNameDisplay);
        }
        if (_cursor.isNull(_cursorIndexOfPollId)) {
          _item.pollId = null;
        } else {
          _item.pollId = _cursor.getString(_cursorIndexOfPollId);
        }
        if (_cursor.isNull(_cursorIndexOfPollExpireTime)) {
          _item.pollExpireTime = null;
        } else {
          _item.pollExpireTime = _cursor.getString(_cursorIndexOfPollExpireTime);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryType)) {
          _item.categoryType = null;
        } else {
          _item.categoryType = _cursor.getString(_cursorIndexOfCategoryType);
        }
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _item.body = null;
        } else {
          _item.body = _cursor.getString(_cursorIndexOfBody);
        }
        _item.isVideo = _cursor.getInt(_cursorIndexOfIsVideo) != 0;
        _item.isGallery = _cursor.getInt(_cursorIndexOfIsGallery) != 0;
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
        _item.isPinPost = _cursor.getInt(_cursorIndexOfIsPinPost) != 0;
        _item.isWebPage = _cursor.getInt(_cursorIndexOfIsWebPage) != 0;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _item.slug = null;
        } else {
          _item.slug = _cursor.getString(_cursorIndexOfSlug);
        }
        if (_cursor.isNull(_cursorIndexOfNewsSourceId)) {
          _item.newsSourceId = null;
        } else {
          _item.newsSourceId = _cursor.getString(_cursorIndexOfNewsSourceId);
        }
        if (_cursor.isNull(_cursorIndexOfNewsObj)) {
          _item.newsObj = null;
        } else {
          _item.newsObj = _cursor.getString(_cursorIndexOfNewsObj);
        }
        final String entitiesArrayListValue;
        if (_cursor.isNull(_cursorIndexOfEntitiesArrayList)) {
          entitiesArrayListValue = null;
        } else {
          entitiesArrayListValue = _cursor.getString(_cursorIndexOfEntitiesArrayList);
        }
        _item.entitiesArrayList = EntityTypeConverter.stringToList(entitiesArrayListValue);
        final String categoryArrayValue;
        if (_cursor.isNull(_cursorIndexOfCategoryArray)) {
          categoryArrayValue = null;
        } else {
          categoryArrayValue = _cursor.getString(_cursorIndexOfCategoryArray);
        }
        _item.categoryArray = CategoryTypeConverter.stringToList(categoryArrayValue);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.isLiveStory = _cursor.getInt(_cursorIndexOfIsLiveStory) != 0;
        _item.setLikes(_cursor.getInt(_cursorIndexOfLikes));
        _item.setDislikes(_cursor.getInt(_cursorIndexOfDislikes));
        _item.setComments(_cursor.getInt(_cursorIndexOfComments));
        _item.setReviews(_cursor.getInt(_cursorIndexOfReviews));
        _item.reviewsAvgRating = _cursor.getInt(_cursorIndexOfReviewsAvgRating);
        _result.add(_item);
      }
      // The list keeps the ORDER BY order, newest dateString first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same category filter as fetchStoriesFilterByCategory, further limited to rows whose dateString
  // is strictly less than limitDate, for example to load the stories that come before a point
  // already shown.
  @Override
  public List<NewsStory> fetchStoriesFilterByDateCategory(final String category,
      final String limitDate) {
    // dateString < ? is a strict comparison, so a row whose dateString equals limitDate is
    // excluded; a row with NULL dateString never passes it.
    final String _sql = "SELECT * FROM PersonalisedStories WHERE categoryArray LIKE '%' || ? || '%' AND dateString < ? ORDER BY dateString desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // The second placeholder, for limitDate, follows the category; a null limitDate is bound as
    // NULL, which makes the comparison never true, so the result is empty.
    _argIndex = 2;
    if (limitDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, limitDate);
    }
    // From here the query, row mapping and cleanup follow the same steps as the single-filter
    // version.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFullTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTitle");
      final int _cursorIndexOfFullImageCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "fullImageCaption");
      final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
      final int _cursorIndexOfFullImage = CursorUtil.getColumnIndexOrThrow(_cursor, "fullImage");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfMediumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumImage");
      final int _cursorIndexOfByLine = CursorUtil.getColumnIndexOrThrow(_cursor, "byLine");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
      final int _cursorIndexOfCachedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedOn");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
      final int _cursorIndexOfYouTubeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "youTubeUrl");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfCategoryNameDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNameDisplay");
      final int _cursorIndexOfPollId = CursorUtil.getColumnIndexOrThrow(_cursor, "pollId");
      final int _cursorIndexOfPollExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pollExpireTime");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
      final int _cursorIndexOfIsGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "isGallery");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsPinPost = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinPost");
      final int _cursorIndexOfIsWebPage = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebPage");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfNewsSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsSourceId");
      final int _cursorIndexOfNewsObj = CursorUtil.getColumnIndexOrThrow(_cursor, "newsObj");
      final int _cursorIndexOfEntitiesArrayList = CursorUtil.getColumnIndexOrThrow(_cursor, "entitiesArrayList");
      final int _cursorIndexOfCategoryArray = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryArray");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsLiveStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiveStory");
      final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
      final int _cursorIndexOfDislikes = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikes");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews");
      final int _cursorIndexOfReviewsAvgRating = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewsAvgRating");
      final List<NewsStory> _result = new ArrayList<NewsStory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NewsStory _item = new NewsStory();
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _item.postId = null;
        } else {
          _item.postId = _cursor.getString(_cursorIndexOfPostId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfFullTitle)) {
          _item.fullTitle = null;
        } else {
          _item.fullTitle = _cursor.getString(_cursorIndexOfFullTitle);
        }
        if (_cursor.isNull(_cursorIndexOfFullImageCaption)) {
          _item.fullImageCaption = null;
        } else {
          _item.fullImageCaption = _cursor.getString(_cursorIndexOfFullImageCaption);
        }
        if (_cursor.isNull(_cursorIndexOfPostType)) {
          _item.postType = null;
        } else {
          _item.postType = _cursor.getString(_cursorIndexOfPostType);
        }
        if (_cursor.isNull(_cursorIndexOfFullImage)) {
          _item.fullImage = null;
        } else {
          _item.fullImage = _cursor.getString(_cursorIndexOfFullImage);
        }
        if (_cursor.isNull(_cursorIndexOfThumbImage)) {
          _item.thumbImage = null;
        } else {
          _item.thumbImage = _cursor.getString(_cursorIndexOfThumbImage);
        }
        if (_cursor.isNull(_cursorIndexOfMediumImage)) {
          _item.mediumImage = null;
        } else {
          _item.mediumImage = _cursor.getString(_cursorIndexOfMediumImage);
        }
        if (_cursor.isNull(_cursorIndexOfByLine)) {
          _item.byLine = null;
        } else {
          _item.byLine = _cursor.getString(_cursorIndexOfByLine);
        }
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _item.shareUrl = null;
        } else {
          _item.shareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDateString)) {
          _item.dateString = null;
        } else {
          _item.dateString = _cursor.getString(_cursorIndexOfDateString);
        }
        if (_cursor.isNull(_cursorIndexOfCachedOn)) {
          _item.cachedOn = null;
        } else {
          _item.cachedOn = _cursor.getString(_cursorIndexOfCachedOn);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.categoryName = null;
        } else {
          _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _item.categoryId = null;
        } else {
          _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfExcerpt)) {
          _item.excerpt = null;
        } else {
          _item.excerpt = _cursor.getString(_cursorIndexOfExcerpt);
        }
        if (_cursor.isNull(_cursorIndexOfYouTubeUrl)) {
          _item.youTubeUrl = null;
        } else {
          _item.youTubeUrl = _cursor.getString(_cursorIndexOfYouTubeUrl);
        }
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _item.guid = null;
        } else {
          _item.guid = _cursor.getString(_cursorIndexOfGuid);
        }
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _item.tags = null;
        } else {
          _item.tags = _cursor.getString(_cursorIndexOfTags);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryNameDisplay)) {
          _item.categoryNameDisplay = null;
        } else {
          _item.categoryNameDisplay = _cursor.getString(_cursorIndexOfCategoryNameDisplay);
        }
        if (_cursor.isNull(_cursorIndexOfPollId)) {
          _item.pollId = null;
        } else {
          _item.pollId = _cursor.getString(_cursorIndexOfPollId);
        }
        if (_cursor.isNull(_cursorIndexOfPollExpireTime)) {
          _item.pollExpireTime = null;
        } else {
          _item.pollExpireTime = _cursor.getString(_cursorIndexOfPollExpireTime);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryType)) {
          _item.categoryType = null;
        } else {
          _item.categoryType = _cursor.getString(_cursorIndexOfCategoryType);
        }
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _item.body = null;
        } else {
          _item.body = _cursor.getString(_cursorIndexOfBody);
        }
        _item.isVideo = _cursor.getInt(_cursorIndexOfIsVideo) != 0;
        _item.isGallery = _cursor.getInt(_cursorIndexOfIsGallery) != 0;
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
        _item.isPinPost = _cursor.getInt(_cursorIndexOfIsPinPost) != 0;
        _item.isWebPage = _cursor.getInt(_cursorIndexOfIsWebPage) != 0;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _item.slug = null;
        } else {
          _item.slug = _cursor.getString(_cursorIndexOfSlug);
        }
        if (_cursor.isNull(_cursorIndexOfNewsSourceId)) {
          _item.newsSourceId = null;
        } else {
          _item.newsSourceId = _cursor.getString(_cursorIndexOfNewsSourceId);
        }
        if (_cursor.isNull(_cursorIndexOfNewsObj)) {
          _item.newsObj = null;
        } else {
          _item.newsObj = _cursor.getString(_cursorIndexOfNewsObj);
        }
        final String entitiesArrayListValue;
        if (_cursor.isNull(_cursorIndexOfEntitiesArrayList)) {
          entitiesArrayListValue = null;
        } else {
          entitiesArrayListValue = _cursor.getString(_cursorIndexOfEntitiesArrayList);
        }
        _item.entitiesArrayList = EntityTypeConverter.stringToList(entitiesArrayListValue);
        final String categoryArrayValue;
        if (_cursor.isNull(_cursorIndexOfCategoryArray)) {
          categoryArrayValue = null;
        } else {
          categoryArrayValue = _cursor.getString(_cursorIndexOfCategoryArray);
        }
        _item.categoryArray = CategoryTypeConverter.stringToList(categoryArrayValue);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.isLiveStory = _cursor.getInt(_cursorIndexOfIsLiveStory) != 0;
        _item.setLikes(_cursor.getInt(_cursorIndexOfLikes));
        _item.setDislikes(_cursor.getInt(_cursorIndexOfDislikes));
        _item.setComments(_cursor.getInt(_cursorIndexOfComments));
        _item.setReviews(_cursor.getInt(_cursorIndexOfReviews));
        _item.reviewsAvgRating = _cursor.getInt(_cursorIndexOfReviewsAvgRating);
        _result.add(_item);
      }
      // Empty when no row passes both filters; the list itself is never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of rows in the table as a boxed Integer.
  @Override
  public Integer getStoryCount() {
    // COUNT(*) always yields exactly one row, even on an empty table, where it yields 0.
    final String _sql = "SELECT Count(*) FROM PersonalisedStories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // moveToFirst succeeds on that single row, and the count is never NULL, so this query always
      // takes the first branch; a table with three rows gives 3.
      if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getInt(0);
      } else {
        // This branch needs a missing or NULL first column, which COUNT(*) does not produce, so
        // callers of this query receive a number.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed here on every path, including when reading the
      // count throws.
      _cursor.close();
      _statement.release();
    }
  }
}
