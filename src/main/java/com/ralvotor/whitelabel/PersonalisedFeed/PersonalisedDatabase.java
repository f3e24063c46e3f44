/*
 * Lists NewsStory as its only entity at schema version 1, writes no schema file, and gives callers
 * the DAO through personalisedDao.
 */
package com.ralvotor.whitelabel.PersonalisedFeed;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ralvotor.whitelabel.entity.NewsStory;

/**
 * The personalised feed's Room database. Room.databaseBuilder(context, PersonalisedDatabase.class,
 * name).build() loads PersonalisedDatabase_Impl, which creates the table and hands out the DAO.
 */
@Database(entities = {NewsStory.class}, version = 1, exportSchema = false)
public abstract class PersonalisedDatabase extends RoomDatabase {
  public abstract PersonalisedDao personalisedDao();
}
