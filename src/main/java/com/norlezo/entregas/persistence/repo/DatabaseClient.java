package com.norlezo.entregas.persistence.repo;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the app's single Room database, file "entregas.db". Queries may run on the main thread,
 * as the screens do.
 */
public class DatabaseClient {

    private static DatabaseClient mInstance;
    private final AppDatabase mAppDatabase;

    private DatabaseClient(Context context) {
        mAppDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "entregas.db")
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized DatabaseClient getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseClient(context);
        }
        return mInstance;
    }

    public AppDatabase getAppDatabase() {
        return mAppDatabase;
    }
}
