/*
 * Stores finished calculations, and lists, searches, deletes and counts them.
 */
package services;

import java.util.List;

import unnamed.HistoryItem;

/** Bound in the app's container by the delegate; a build may bind another implementation. */
public interface HistoryService {
    /** Keeps a completed calculation. */
    void add(String expression, String result);

    /** The kept calculations, newest first; with a non-empty query only those containing it. */
    List<HistoryItem> items(String query);

    void delete(long id);

    /**
     * The number of calculations currently kept.
     */
    int count();
}
