/*
 * Backs HistoryService with a Room DAO and opens the database lazily on the first call of any
 * method. Each method then delegates straight to the DAO.
 */
package services;

import androidx.room.Room;

import com.zenrolio.aicalc.database.AppDatabase;
import com.zenrolio.foundation.android.ApplicationDelegate;

import java.util.List;

import unnamed.HistoryDao;
import unnamed.HistoryItem;

/**
 * The calculation history, kept in the history table of the app's Room database (app_database).
 * The queries are small and run where they are asked for, the main thread included.
 */
public class HistoryServiceImpl implements HistoryService {
    private HistoryDao dao;

    private HistoryDao dao() {
        // The database is built once, with the application context, and its DAO is kept.
        // allowMainThreadQueries stops Room from rejecting calls made on the main thread.
        if (dao == null) {
            AppDatabase database = Room.databaseBuilder(ApplicationDelegate.getInstance(), AppDatabase.class, "app_database")
                .allowMainThreadQueries()
                .build();
            dao = database.historyDao();
        }
        return dao;
    }

    @Override
    public void add(String expression, String result) {
        // Stamped with the current wall-clock time in milliseconds.
        dao().insert(expression, result, System.currentTimeMillis());
    }

    @Override
    public List<HistoryItem> items(String query) {
        // An empty query lists everything; any other text goes to the DAO's search.
        return query.isEmpty() ? dao().getAll() : dao().search(query);
    }

    @Override
    public void delete(long id) {
        dao().delete(id);
    }

    @Override
    public int count() {
        return dao().count();
    }
}
