/*
 * Turns the ArrayList<String> columns into JSON text when Room writes a row, and back into lists
 * when it reads one. Both directions share one Gson, so what ListToString writes, stringToList
 * reads.
 */
package com.ralvotor.whitelabel.PersonalisedFeed;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Stores a list of strings as one text column, a JSON array. HTML escaping is off so that a name
 * such as "Arts & Culture" stands in the text as written, where the category filters' LIKE finds
 * it. A null list is stored as NULL and a NULL column reads back as a null list.
 */
public class EntityTypeConverter {
  private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

  @TypeConverter
  public static String ListToString(ArrayList<String> list) {
    return list == null ? null : GSON.toJson(list);
  }

  @TypeConverter
  public static ArrayList<String> stringToList(String value) {
    // The TypeToken subclass carries the generic type, so Gson builds an ArrayList<String>.
    return value == null ? null : GSON.fromJson(value, new TypeToken<ArrayList<String>>() {}.getType());
  }
}
