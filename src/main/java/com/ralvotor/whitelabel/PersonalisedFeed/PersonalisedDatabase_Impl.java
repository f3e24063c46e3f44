/*
 * Implements the database for Room. createOpenHelper builds the SQLite helper, whose callback
 * makes the table and, on each open, records the connection and starts change tracking.
 * clearAllTables and the DAO both work through that helper, and personalisedDao builds the DAO
 * lazily and shares it.
 */
package com.ralvotor.whitelabel.PersonalisedFeed;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Room implementation of PersonalisedDatabase, loaded by name by Room.databaseBuilder. It opens the
 * SQLite file through the configured open-helper factory, creates PersonalisedStories on first
 * open, and hands out one PersonalisedDao_Impl per database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalisedDatabase_Impl extends PersonalisedDatabase {
  // Volatile so that the unlocked read in personalisedDao sees a fully built DAO published by
  // another thread.
  private volatile PersonalisedDao _personalisedDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version the helper compares with the version stored in the file; it must
    // equal the @Database version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new SupportSQLiteOpenHelper.Callback(1) {
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // The columns follow the order of PersonalisedDao_Impl's insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonalisedStories` (`postId` TEXT, `title` TEXT, `fullTitle` TEXT, `fullImageCaption` TEXT, `postType` TEXT, `fullImage` TEXT, `thumbImage` TEXT, `mediumImage` TEXT, `byLine` TEXT, `shareUrl` TEXT, `dateString` TEXT, `cachedOn` TEXT, `categoryName` TEXT, `categoryId` TEXT, `excerpt` TEXT, `youTubeUrl` TEXT, `guid` TEXT, `tags` TEXT, `categoryNameDisplay` TEXT, `pollId` TEXT, `pollExpireTime` TEXT, `categoryType` TEXT, `body` TEXT, `isVideo` INTEGER NOT NULL, `isGallery` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isPinPost` INTEGER NOT NULL, `isWebPage` INTEGER NOT NULL, `slug` TEXT, `newsSourceId` TEXT, `newsObj` TEXT, `entitiesArrayList` TEXT, `categoryArray` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLiveStory` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `dislikes` INTEGER NOT NULL, `comments` INTEGER NOT NULL, `reviews` INTEGER NOT NULL, `reviewsAvgRating` INTEGER NOT NULL)");
      }

      @Override
      public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema there is.
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        // Runs on every open, not only the first, so tracking is set up again for each new
        // connection.
        internalInitInvalidationTracker(db);
      }
    };
    // The file name comes from the builder configuration, and config's factory decides which
    // SQLite helper opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only PersonalisedStories is watched, so writes to that table are what notify Room observers.
    return new InvalidationTracker(this, "PersonalisedStories");
  }

  @Override
  public void clearAllTables() {
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The delete runs in a transaction, and endTransaction in finally always closes it, committing
    // only if setTransactionSuccessful was reached.
    super.beginTransaction();
    try {
      _db.execSQL("DELETE FROM `PersonalisedStories`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PersonalisedDao.class, PersonalisedDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PersonalisedDao personalisedDao() {
    // Double-checked: the fast path skips the lock once the DAO exists, and the second check
    // inside the lock stops two threads from each creating one.
    if (_personalisedDao != null) {
      return _personalisedDao;
    }
    synchronized (this) {
      if (_personalisedDao == null) {
        _personalisedDao = new PersonalisedDao_Impl(this);
      }
      return _personalisedDao;
    }
  }
}
