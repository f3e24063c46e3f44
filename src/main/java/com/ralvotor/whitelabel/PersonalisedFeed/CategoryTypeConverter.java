package com.ralvotor.whitelabel.PersonalisedFeed;

/**
 * Stores categoryArray in the same JSON text as EntityTypeConverter; both category filters run
 * LIKE on this text.
 */
public class CategoryTypeConverter extends EntityTypeConverter {
}
